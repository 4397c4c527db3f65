/*
 * A lazy-list item body that shows the currently_logged_into string at 14 sp in the black_50_fade
 * color. Its modifier chain is built from two dimension resources: the list's top margin and the
 * row margin. ProgramListComposables exposes it as loggedIntoLabel, and invoke delegates to
 * render.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import c3.ColorResources_androidKt;
import c3.StringResources_androidKt;

import com.page.society.android.R;

import j1.TextKt;

import k3.FontFamily;
import k3.f0_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.Composer;
import q1.ComposerKt;

import s3.TextUnitKt;

import app.compose.util.ComposeUtilsKt;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class LoggedIntoLabel extends Lambda implements Function3 {
    public static final LoggedIntoLabel INSTANCE = new LoggedIntoLabel();

    public LoggedIntoLabel() {
        super(3);
    }

    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags equal 16 and the composer is skipping, nothing is emitted and the
        // existing group is reused.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(105276956, changed, -1, "com.weldatra.advodroid.login.programlist.ComposableSingletons$MultitenantProgramListViewKt.lambda-1.<anonymous> (MultitenantProgramListView.kt:102)");
        }
        // The string, color and both dimensions are all resolved through the composer, so they
        // follow the current locale and configuration.
        String currently_logged_into = StringResources_androidKt.stringResource(R.string.currently_logged_into, composer, 6);
        long fontSize = TextUnitKt.f(14);
        f0_2 fontFamily = FontFamily.Companion.d();
        long color = ColorResources_androidKt.colorResource(R.color.black_50_fade, composer, 6);
        // The inner call receives login_multitenant_program_list_margin_top, and its result is
        // wrapped by the outer call with program_row_margin, so both values apply to the label.
        Modifier modifier = f_2.k(f_2.m(Modifier.Companion, 0.0f, ComposeUtilsKt.getDimen(R.dimen.login_multitenant_program_list_margin_top, composer, 6), 0.0f, 0.0f, 13, null), ComposeUtilsKt.getDimen(R.dimen.program_row_margin, composer, 6), 0.0f, 2, null);
        // The label text, the composed modifier, the resolved color, the 14 sp size and the font
        // family are handed to TextKt.b; the remaining positions keep their literal arguments.
        TextKt.b(currently_logged_into, modifier, color, fontSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122800);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Function3
    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        render((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

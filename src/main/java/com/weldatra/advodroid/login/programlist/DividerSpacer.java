/*
 * A lazy-list item body that emits a Spacer sized by the medium_padding dimension resource rather
 * than a fixed dp value. It is reached through the dividerSpacer field of ProgramListComposables,
 * which wraps this singleton; invoke unboxes the generic arguments and calls render.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;

import com.page.society.android.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.Composer;
import q1.ComposerKt;

import app.compose.util.ComposeUtilsKt;

import y0.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class DividerSpacer extends Lambda implements Function3 {
    public static final DividerSpacer INSTANCE = new DividerSpacer();

    public DividerSpacer() {
        super(3);
    }

    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked flags equal 16 and the composer is skipping, the call returns early and
        // keeps the spacer from the previous composition.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(496457367, changed, -1, "com.weldatra.advodroid.login.programlist.ComposableSingletons$MultitenantProgramListViewKt.lambda-2.<anonymous> (MultitenantProgramListView.kt:119)");
        }
        // The dimension resource is read during composition, so the spacer height follows whatever
        // value medium_padding resolves to for the current configuration.
        SpacerKt.Spacer(f_2.m(g_2.h(Modifier.Companion, 0.0f, 1, null), 0.0f, ComposeUtilsKt.getDimen(R.dimen.medium_padding, composer, 6), 0.0f, 0.0f, 13, null), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Function3
    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        // Casting and unboxing adapt the untyped Function3 call to render's typed signature; the
        // result is always Unit.
        render((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

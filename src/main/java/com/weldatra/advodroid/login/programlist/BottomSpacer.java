/*
 * A lazy-list item body that emits one Spacer whose modifier chain carries a 20 dp value as its
 * only non-zero size. ProgramListComposables exposes it as bottomSpacer, and invoke unboxes the
 * three Function3 arguments and passes them to render.
 */
package com.weldatra.advodroid.login.programlist;

import kotlin.Unit;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import q1.Composer;
import q1.ComposerKt;

import androidx.compose.ui.unit.DpKt;

import y0.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class BottomSpacer extends Lambda implements Function3 {
    /**
     * There is one shared instance, and it holds no fields, so every composition calls the same
     * stateless object.
     */
    public static final BottomSpacer INSTANCE = new BottomSpacer();

    public BottomSpacer() {
        super(3);
    }

    public final void render(LazyItemScope item, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the masked change flags equal 16 and the composer reports skipping, the earlier
        // output is kept and nothing new is emitted.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -405976658 is the same key that ProgramListComposables uses when it wraps
            // this instance.
            ComposerKt.traceEventStart(-405976658, changed, -1, "com.weldatra.advodroid.login.programlist.ComposableSingletons$MultitenantProgramListViewKt.lambda-4.<anonymous> (MultitenantProgramListView.kt:167)");
        }
        SpacerKt.Spacer(f_2.m(g_2.h(Modifier.Companion, 0.0f, 1, null), 0.0f, DpKt.getDp(20), 0.0f, 0.0f, 13, null), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    // Function3
    @Override
    public Object invoke(Object lazyItemScope, Object composer, Object changed) {
        // The changed flags arrive boxed as a Number, so intValue unboxes them; arguments of any
        // other type fail the casts.
        render((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

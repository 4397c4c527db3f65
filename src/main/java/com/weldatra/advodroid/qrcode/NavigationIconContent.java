/*
 * Composable content for the top bar's navigation slot: it passes a NavigateBackAction for the
 * activity and the shared back icon content to j1.g1_2.a, with trace events around it when tracing
 * is on.
 */
package com.weldatra.advodroid.qrcode;

import app.qrcode.ui.OrganizationCodeComposableSingletons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


public final class NavigationIconContent extends Lambda implements Function2 {
    public final OrganizationCodeActivity activity;

    public NavigationIconContent(OrganizationCodeActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // Skips the whole group when the masked flag bits equal 2 and the composer reports that it
        // may skip, so an unchanged icon is not rebuilt.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1778005584, flags, -1, "com.weldatra.advodroid.qrcode.OrganizationCodeActivity.OrgCodeScreen.<anonymous>.<anonymous> (OrganizationCodeActivity.kt:177)");
        }
        j1.g1_2.a(new NavigateBackAction(this.activity), null, false, null, OrganizationCodeComposableSingletons.INSTANCE.getBackIcon(), composer, 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Click action for the top bar's navigation icon that forwards to the activity's onBackPressed, so
 * the icon behaves like the back action.
 */
package com.weldatra.advodroid.qrcode;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigateBackAction extends Lambda implements Function0 {
    public final OrganizationCodeActivity activity;

    public NavigateBackAction(OrganizationCodeActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void invokeBack() {
        activity.onBackPressed();
    }

    @Override
    public Object invoke() {
        invokeBack();
        return Unit.INSTANCE;
    }
}

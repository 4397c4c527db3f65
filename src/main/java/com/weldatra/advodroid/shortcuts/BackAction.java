/*
 * Zero-argument Kotlin function object that calls onBackPressed on the ShortcutActivity it holds
 * and returns Unit; ShortcutActivity passes it to ShortcutDetailScreen as the back action.
 */
package com.weldatra.advodroid.shortcuts;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackAction extends Lambda implements Function0 {
    public final ShortcutActivity activity;

    public BackAction(ShortcutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    public final void navigateBack() {
        this.activity.onBackPressed();
    }
}

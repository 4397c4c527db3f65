/*
 * Zero-argument Kotlin function object that ShortcutActivity passes to ShortcutDetailScreen;
 * invoking it reads the activity's view model and calls fetchShortcut, then returns Unit.
 */
package com.weldatra.advodroid.shortcuts;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final ShortcutActivity activity;

    public DismissAction(ShortcutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        ShortcutViewModel shortcutViewModel = ShortcutActivity.access$getMViewModel$p(this.activity);
        // Throws if onCreate has not yet assigned the view model, so the null assignment that
        // follows never leads to a call on null.
        if (shortcutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            shortcutViewModel = null;
        }
        shortcutViewModel.fetchShortcut();
    }
}

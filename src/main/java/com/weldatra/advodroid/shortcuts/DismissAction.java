package com.weldatra.advodroid.shortcuts;

import am.d0_2;

import nm.a_2;

import kotlin.jvm.internal.Intrinsics;
import om.q_2;

/**
 * Despite the name, this does not close anything; it asks the view model to fetch the shortcut
 * again.
 */
public final class DismissAction extends q_2 implements a_2 {
    public final ShortcutActivity activity;

    public DismissAction(ShortcutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        dismiss();
        return d0_2.a;
    }

    public final void dismiss() {
        ShortcutViewModel shortcutViewModel = ShortcutActivity.access$getMViewModel$p(this.activity);
        if (shortcutViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            shortcutViewModel = null;
        }
        shortcutViewModel.fetchShortcut();
    }
}

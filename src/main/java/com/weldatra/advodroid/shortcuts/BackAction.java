package com.weldatra.advodroid.shortcuts;

import am.d0_2;

import nm.a_2;

import om.q_2;

public final class BackAction extends q_2 implements a_2 {
    public final ShortcutActivity activity;

    public BackAction(ShortcutActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return d0_2.a;
    }

    /**
     * Delegates to the activity's normal back handling instead of finishing directly.
     */
    public final void navigateBack() {
        this.activity.onBackPressed();
    }
}

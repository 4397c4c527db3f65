/*
 * Dispatcher callback, enabled from construction, that finishes the activity only when the check
 * returns true; otherwise the press is consumed and nothing happens.
 */
package com.weldatra.advodroid.activity;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {

    public final Function0 check;
    public final BackPressActivity activity;


    public BackPressCallback(Function0 check, BackPressActivity activity) {
        super(true);
        this.check = check;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (((Boolean)this.check.invoke()).booleanValue()) {
            this.activity.finish();
        }
    }
}

/*
 * Base activity that finishes on back press and, once the superclass has created it, constructs a
 * CopyDialogHandler bound to itself.
 */
package com.weldatra.advodroid.activity;

import android.os.Bundle;

import com.weldatra.advodroid.events.handlers.CopyDialogHandler;

public abstract class CopyDialogActivity extends BackPressActivity {

    @Override
    public boolean shouldFinishOnBack() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CopyDialogHandler(this);
    }
}

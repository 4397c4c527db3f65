/*
 * Injects a MainActivity through MainActivityComponent once the context is available. Its inject
 * override uses its own injected3 flag for the once-only guard.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMainActivityBase extends ToolbarActivity {

    public boolean injected3 = false;

    public HiltMainActivityBase() {
        registerInjector();
    }

    private void registerInjector() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                HiltMainActivityBase.this.inject();
            }


        });
    }

    @Override
    public void inject() {
        if (!injected3) {
            // Both casts apply to this. The first reaches generatedComponent through
            // GeneratedComponentManagerHolder; the second is checked and throws ClassCastException
            // unless the instance is a MainActivity.
            injected3 = true;
            ((MainActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}

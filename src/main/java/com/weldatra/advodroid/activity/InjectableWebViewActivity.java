/*
 * Injects a CommentsWebViewActivity through CommentsWebViewActivityComponent once the context is
 * available. Its inject override keeps the once-only guard in its own injected2 flag.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableWebViewActivity extends WebViewActivity {

    public boolean injected2 = false;

    public InjectableWebViewActivity() {
        registerInjector();
    }

    private void registerInjector() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                InjectableWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected2) {
            // The holder cast reaches generatedComponent. The cast to CommentsWebViewActivity is
            // checked and throws ClassCastException for any other instance.
            injected2 = true;

            ((CommentsWebViewActivityComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((CommentsWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}

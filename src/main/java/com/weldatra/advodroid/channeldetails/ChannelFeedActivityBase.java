/*
 * Hooks the channel feed activity into Hilt: the constructor registers a context listener, and
 * when the context becomes available the listener asks the generated component to inject the
 * activity.
 */
package com.weldatra.advodroid.channeldetails;

import android.content.Context;

import com.weldatra.advodroid.activity.ToolbarActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.channeldetails.di.ChannelFeedEntryPoint;

public abstract class ChannelFeedActivityBase extends ToolbarActivity {
    public boolean injected4 = false;

    @Override
    public void inject() {
        // The flag keeps injection to at most once, however many times inject is called.
        if (!this.injected4) {
            this.injected4 = true;
            ((ChannelFeedEntryPoint)((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChannelFeedActivity(UnsafeCasts.<ChannelFeedActivity>unsafeCast(this));
        }

    }

    public ChannelFeedActivityBase() {
        // Registering here, in the constructor, puts the listener in place before the activity's
        // context exists.
        this.registerInjector();
    }

    private void registerInjector() {
        this.addOnContextAvailableListener((OnContextAvailableListener)(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChannelFeedActivityBase.this.inject();
            }
        }));
    }
}

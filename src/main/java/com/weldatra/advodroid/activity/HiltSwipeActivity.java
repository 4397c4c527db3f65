/*
 * Adds Hilt injection to SwipeBackActivity. A context-available listener registered in the
 * constructor calls inject, which builds one ActivityComponentManager on demand. It reads that
 * manager's component as a BaseActivityInjector and calls injectBaseActivity with this viewed as a
 * ToolbarActivity. View-models come from the Hilt-aware factory.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSwipeActivity extends SwipeBackActivity implements GeneratedComponentManagerHolder {

    /**
     * Read outside the lock in componentManager, so it is volatile to publish the finished manager
     * to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the call, so a second context callback injects nothing.
     */
    public boolean injected = false;

    public HiltSwipeActivity() {
        registerInjector();
    }

    private void registerInjector() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltSwipeActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Locks only while the manager is still null; the repeat check inside stops two racing
        // threads from each making one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // The ToolbarActivity cast in the argument is checked at the call, so only a
            // ToolbarActivity instance gets through.
            injected = true;
            ((BaseActivityInjector) generatedComponent())
                    .injectBaseActivity(UnsafeCasts.<ToolbarActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view-models are built by Hilt and all others by
        // the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

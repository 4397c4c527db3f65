/*
 * Performs Hilt injection for a LauncherActivity. The constructor registers a context-available
 * listener that calls inject. inject lazily creates a single ActivityComponentManager, reads its
 * component as a LauncherActivityComponent and injects this. View-models requested here come from
 * the Hilt activity factory.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class HiltComponentActivity extends g.a_2 implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so repeated context callbacks inject at most once.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
        registerInjector();
    }

    private void registerInjector() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                HiltComponentActivity.this.inject();
            }


        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer null test skips locking after the first call; the inner one stops two racing
        // threads from each creating a manager.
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
            // The argument is cast to LauncherActivity at the call, so it succeeds only when this
            // instance is one.
            injected = true;
            ((LauncherActivityComponent)
                    generatedComponent())
                    .inject(UnsafeCasts.<LauncherActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-annotated view-models are built by Hilt and all
        // others by the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}

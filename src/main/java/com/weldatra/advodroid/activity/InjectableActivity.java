/*
 * Hilt base activity that injects itself as soon as a context is available and lazily builds one
 * ActivityComponentManager per instance. The constructor registers a context listener that calls
 * injectActivity. That method, generatedComponent and the view-model factory all go through
 * componentManager, which creates the manager once under a lock.
 */
package com.weldatra.advodroid.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import g.a_2;

public abstract class InjectableActivity extends a_2 implements GeneratedComponentManagerHolder  {
    /**
     * volatile so that the unlocked check in componentManager sees a manager set by another
     * thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity(){
        super();
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }


    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the second null test inside the lock keeps two racing threads from
        // creating two managers.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectActivity() {
        // The flag turns repeat calls into no-ops; the component cast and the
        // AssetsLoadingActivity cast throw ClassCastException for any other component or activity
        // type.
        if (!injected) {
            injected = true;
            AssetsLoadingActivityComponent component = (AssetsLoadingActivityComponent) generatedComponent();
            component.inject((AssetsLoadingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, whose result becomes
        // this activity's default view-model factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Abstract activity base that sets up Hilt member injection. The constructor registers a
 * context-available listener, and when it fires, injectIfNeeded takes the generated component as a
 * ShareIntentEntryPoint and injects into this instance as a ShareIntentBlankActivity. The
 * component manager is created lazily under a dedicated lock, and generatedComponent always goes
 * through it. The default ViewModel factory is wrapped by Hilt's DefaultViewModelFactories around
 * the inherited one.
 */
package com.weldatra.advodroid.ui.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltActivity extends g.a_2 implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a manager fully published
     * by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        // Injection is tied to the moment the context becomes available, not to a later lifecycle
        // call a subclass could override.
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseHiltActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (this.activityComponentManager == null) {
            Object object = this.componentManagerLock;
            synchronized (object) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        // The flag is set before injecting, so a repeated context-available callback does not
        // inject a second time.
        if (!this.injected) {
            this.injected = true;
            ((ShareIntentEntryPoint) generatedComponent()).inject((ShareIntentBlankActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

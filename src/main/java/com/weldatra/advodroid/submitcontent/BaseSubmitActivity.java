/*
 * Supplies Hilt plumbing for SubmitContentActivity: a component manager built on first use, an
 * injection that runs once when the activity's context becomes available, and a view-model factory
 * routed through Hilt. The inject method casts this to SubmitContentActivity, so a subclass of any
 * other type would fail that cast with a ClassCastException.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import g.ActivityFeedHost;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SubmitContentActivity: its fields are injected once, when the activity gets its
 * context.
 */
public abstract class BaseSubmitActivity extends ActivityFeedHost implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseSubmitActivity() {
        super();
        // Injection is tied to context availability, not to a lifecycle method written here. The
        // injected flag makes any repeat call a no-op.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager. The second check under componentLock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }

    public void inject() {
        // The flag is set before the component is asked to inject, so a re-entrant call during
        // injection does nothing.
        if (!injected) {
            injected = true;
            ((SubmitContentActivityEntryPoint) generatedComponent())
                    .inject((SubmitContentActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can build the view models it knows, and passes the
        // others on to that factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

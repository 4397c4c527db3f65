/*
 * Base activity that injects its members once, when its context first becomes available. The
 * constructor registers a listener that calls injectOnce. That call gets the generated component
 * through a component manager, which is created lazily under a lock, and casts it to the selection
 * entry point to inject this activity. View models are created through a factory that wraps the
 * inherited default one.
 */
package app.channelselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import g.ActivityFeedHost;

import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ChannelSelectionBaseActivity extends ActivityFeedHost implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in componentManager sees a manager that another thread
     * has fully published.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ChannelSelectionBaseActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChannelSelectionBaseActivity.this.injectOnce();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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

    public void injectOnce() {
        // The flag stops a second context-available callback from injecting the same fields again;
        // it is set before the injection call runs.
        if (!injected) {
            injected = true;
            ((ChannelSelectionEntryPoint) generatedComponent())
                    .injectActivity((ChannelsSelectionActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed in so the returned factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Hilt base for DiscoverActivity. It lazily builds one ActivityComponentManager and uses that
 * manager's generated component to inject the activity at most once, when a context becomes
 * available. It also wraps the default ViewModel factory with Hilt's activity factory. The
 * constructor registers the injection listener, so subclasses need no extra call.
 */
package app.explore.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BackPressActivity;
import com.weldatra.advodroid.explore.DiscoverActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DiscoverActivityBase extends BackPressActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile for the double-checked creation in componentManager(), so readers outside the lock
     * see a fully set reference.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before the inject call, so a re-entrant injectOnce() returns without injecting a second
     * time.
     */
    public boolean injected = false;

    public DiscoverActivityBase() {
        // Registering in the constructor puts the listener in place before any context is
        // available.
        this.registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DiscoverActivityBase.this.injectOnce();
            }
        });
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((DiscoverActivityComponent)this.generatedComponent()).injectDiscoverActivity(UnsafeCasts.<DiscoverActivity>unsafeCast(this));
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            Object monitor = this.lock;
            synchronized(monitor) {
                // The second null check under the lock keeps two threads from each creating a
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Public and non-final, so a subclass can supply its own manager; componentManager() calls it
     * once.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is passed along for Hilt's factory to fall back on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

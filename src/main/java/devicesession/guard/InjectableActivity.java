/*
 * Hilt base activity that builds its activity component manager lazily and injects the concrete
 * DeviceMiriFenActivity once a context is available. The constructor registers the listener,
 * inject guards against repeats with a flag, and componentManager creates the manager on first use
 * under a lock. The default ViewModel factory is also routed through Hilt's activity factory.
 */
package devicesession.guard;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.devicesessionguardmanager.DeviceMiriFenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends g.a_2 implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivity() {
        // Registering in the constructor means inject runs as soon as the activity's context
        // becomes available.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {

        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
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

    /**
     * The flag stops repeat callbacks from injecting twice. Only a DeviceMiriFenActivity
     * subclass can pass the cast below.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((DeviceMiriFenInjector) generatedComponent()).injectActivity((DeviceMiriFenActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Hilt wraps the default factory so ViewModels created for this activity can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

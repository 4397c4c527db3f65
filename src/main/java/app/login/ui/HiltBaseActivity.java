/*
 * Lazily builds one ActivityComponentManager per activity and injects LoginBootStrapActivity's
 * members through LoginBootStrapInjector once a context is available. The constructor registers
 * the listener, and the listener calls injectActivity. injectActivity reaches the component
 * through generatedComponent, which creates the manager on first use.
 */
package app.login.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.login.LoginBootStrapActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

/*
     Hilt base class of LoginBootStrapActivity that does the following:-
     1) implements GeneratedComponentManagerHolder by creating the
        componentManager() function
     2) registers injectActivity
 */
abstract public class HiltBaseActivity extends g.a_2 implements
        GeneratedComponentManagerHolder {

    /**
     * Volatile, so that the unlocked null check in componentManager sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final  Object componentLock = new Object();
    public boolean injected = false;

    @Override
    final public ActivityComponentManager componentManager() {
        // Double-checked locking: the second check under componentLock stops two threads that both
        // saw null from creating two managers.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createActivityComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    /**
     * Overridable hook that componentManager calls at most once per instance.
     */
    public ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    /*
       Registers a callback that injects the activity once a context
       is available.
     */
    public HiltBaseActivity() {
        registerInjectionCallback();
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public void injectActivity() {
        // The flag turns later context callbacks into no-ops, so members are injected only once.
        // The cast assumes that this instance is a LoginBootStrapActivity.
        if (!injected) {
            injected = true;
            ((LoginBootStrapInjector) generatedComponent()).
                    inject(UnsafeCasts.<LoginBootStrapActivity>unsafeCast(this));
        }
    }

    /*
        Wraps the default factory so that Hilt view models can be created
        for this activity.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}

/*
 * Sets up Hilt injection for UserProfileActivity. The constructor's context-available listener
 * calls inject(), which takes the generated component from a lazily built
 * ActivityComponentManager, casts it to UserProfileInjector and injects this instance. The
 * injected flag prevents a second injection, and the lock ensures the manager is built only once.
 */
package app.userprofile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BaseToolbarActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class UserProfileBaseActivity extends BaseToolbarActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    /**
     * Held only while componentManager is first being created.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so later calls to inject() skip injection.
     */
    public boolean injected = false;

    // HILT

    public UserProfileBaseActivity() {
        super();
        // Injection runs on the first context-available callback, when the activity can supply
        // what the component manager needs.
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }


    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field: the first check avoids the lock, the
        // second stops a duplicate manager from being created.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    public void inject() {
        if (!injected) {
            injected = true;
            UserProfileInjector injector = (UserProfileInjector) generatedComponent();
            // The runtime instance must be a UserProfileActivity, or this cast throws.
            injector.inject((UserProfileActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass's factory and becomes this activity's
        // default view model factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

/*
 * Sets up Hilt injection for UserProfileEditActivity. A context-available listener added in the
 * constructor calls inject(). inject() casts the generated component of a lazily created
 * ActivityComponentManager to UserProfileEditInjector and injects this instance. The injected flag
 * keeps injection to one run, and the lock makes creation of the shared manager happen once.
 */
package app.userprofile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BaseToolbarActivity;
import com.weldatra.advodroid.userprofile.UserProfileEditActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class UserProfileEditBaseActivity extends BaseToolbarActivity implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;
    /**
     * Lock used only for the first creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second call to inject() does nothing.
     */
    public boolean injected = false;

    // HILT

    public UserProfileEditBaseActivity() {
        super();
        // Defers injection until the activity first gets a context, rather than injecting in the
        // constructor.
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
        // The volatile read skips the lock once the manager exists. The check repeated under the
        // lock keeps two threads from each creating one.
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
            UserProfileEditInjector injector = (UserProfileEditInjector) generatedComponent();
            // Requires the runtime instance to be a UserProfileEditActivity, or the cast throws.
            injector.inject( (UserProfileEditActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's activity factory, which becomes this
        // activity's default view model factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

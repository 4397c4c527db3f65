/*
 * Sets up Hilt injection for ConfirmIdentityActivity. A context-available listener registered in
 * the constructor calls inject(). inject() casts the generated component of a lazily created
 * ActivityComponentManager to ConfirmIdentityInjector and injects this instance. The injected flag
 * makes injection happen once, and the lock serializes the manager's creation.
 */
package app.userprofile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;
import g.a_2;

public abstract class ConfirmIdentityBaseActivity extends a_2 implements GeneratedComponentManagerHolder {

    // Dagger stuff.
    public volatile ActivityComponentManager componentManager;
    /**
     * Lock object used only while the component manager is first created.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before injecting, so repeated calls to inject() are no-ops.
     */
    public boolean injected = false;

    public ConfirmIdentityBaseActivity() {
        super();
        // Injection waits for the first context-available callback instead of running inside the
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
        // The volatile field is checked without the lock and then again under it, so concurrent
        // callers share a single manager.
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
            ConfirmIdentityInjector injector = (ConfirmIdentityInjector) generatedComponent();
            // Requires the runtime instance to be a ConfirmIdentityActivity, or the cast throws.
            injector.inject((ConfirmIdentityActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass's default factory and becomes this
        // activity's default view model factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}

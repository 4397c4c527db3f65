/*
 * Sets up Hilt injection for ContentListActivity. The constructor registers a context-available
 * listener that calls inject(). inject() gets the generated component from a lazily built
 * ActivityComponentManager, casts it to ContentListInjector and injects this instance as a
 * ContentListActivity. The injected flag limits injection to one run, and the lock guards the
 * creation of the shared component manager.
 */
package app.contentlists.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.CopyDialogActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ContentListBaseActivity extends CopyDialogActivity implements GeneratedComponentManagerHolder {

    // Dagger stuff.
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards the first creation of componentManager, so that two threads asking for it at the same
     * moment get the same manager.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so any later call to inject() returns without injecting a second time.
     */
    public boolean injected = false;

    public ContentListBaseActivity() {
        super();
        // Injection is deferred until the activity first receives a context, because the component
        // manager needs a fully attached activity.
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
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it, so only the first caller creates the manager.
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
            ContentListInjector injector = (ContentListInjector) generatedComponent();
            // The runtime instance must really be a ContentListActivity, or this cast throws.
            injector.inject((ContentListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default view model factory in Hilt's activity factory, which then
        // serves as this activity's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

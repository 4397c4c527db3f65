/*
 * A base activity that ties Hilt member injection to the activity lifecycle. The constructor
 * registers a context-available listener that calls inject. inject then gets the generated
 * component from a lazily built ActivityComponentManager and injects this instance as an
 * SCPreferencesFragmentActivity, at most once. The same wiring gives Hilt's view-model factory in
 * place of the inherited one.
 */
package app.preferences;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltActivityBase extends g.a_2 implements GeneratedComponentManagerHolder {
  public final Object componentLock = new Object();

  public volatile ActivityComponentManager componentManager;

  /**
   * Guards inject, so repeated context-available callbacks inject only once.
   */
  public boolean injected = false;

  public HiltActivityBase() {
    // Registering in the constructor means injection happens as soon as a context is attached,
    // before code that relies on injected fields runs.
    registerInjectionCallback();
  }

  private void registerInjectionCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            HiltActivityBase.this.inject();
          }
        });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // This is double-checked locking. The volatile field lets the fast path skip the lock, and the
    // second check inside the lock stops two threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast. The cast only succeeds when this instance really is an
      // SCPreferencesFragmentActivity.
      injected = true;
      ((SettingsActivityEntryPoint) (generatedComponent())).inject(UnsafeCasts.<SCPreferencesFragmentActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory in Hilt's activity view-model factory, keeping the original as
    // the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

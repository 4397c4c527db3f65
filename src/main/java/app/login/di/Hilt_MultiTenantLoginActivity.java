/*
 * Hilt base class for MultiTenantLoginActivity. Its constructor registers a context-available
 * listener whose callback calls inject. inject asks a lazily built ActivityComponentManager for
 * the generated component, casts it to MultiTenantLoginActivityComponent and has it inject this
 * activity. The manager is shared state built once under lock, and the injected flag keeps
 * injection to one run even if the listener fires again. The default view-model factory is wrapped
 * by Hilt's activity factory so that view models can receive injected dependencies.
 */
package app.login.di;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_MultiTenantLoginActivity extends g.a_2 implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public Hilt_MultiTenantLoginActivity() {
    registerOnContextAvailable();
  }

  private void registerOnContextAvailable() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked creation: the first null test avoids locking once the manager exists, and the
    // second test, inside the lock, stops two threads that both saw null from each creating a
    // manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MultiTenantLoginActivityComponent) generatedComponent()).injectActivity((MultiTenantLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public boolean injected = false;
}

/*
 * Injects an AuthorizationActivity's dependencies through Hilt once the activity first has a
 * context. The constructor registers a context listener that calls inject(). inject() gets the
 * generated component from a lazily created ActivityComponentManager, casts it to
 * AuthorizationGeneratedInjector and passes it this activity. The view-model factory is wrapped so
 * Hilt-provided view models resolve against this activity.
 */
package com.weldatra.advodroid.login.authorization;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BackPressActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that injects {@link AuthorizationActivity} through Hilt once a context is available.
 */
public abstract class AuthorizationHiltActivity extends BackPressActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public AuthorizationHiltActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Injects as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read lets calls after creation skip the lock; the repeated null check inside it
    // keeps a second thread from building another manager.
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
    // Setting the flag before injecting means a repeated context callback does not inject twice.
    if (!injected) {
      injected = true;
      ((AuthorizationGeneratedInjector) generatedComponent())
          .injectAuthorizationActivity(UnsafeCasts.<AuthorizationActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

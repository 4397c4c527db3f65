/*
 * Builds the app's singleton dependency component through the Hilt component manager and injects
 * the application into it once, from onCreate, before the base class's own startup runs. The
 * component gets an application context module wrapping this instance, and generatedComponent
 * delegates to the manager, so all callers share one component.
 */
package com.weldatra.advodroid;

import base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for the application: builds the singleton component and injects the application once.
 */
public abstract class HiltBaseApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  public final ApplicationComponentManager manager = new ApplicationComponentManager(
      new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponents.builder()
              .applicationContextModule(new ApplicationContextModule(HiltBaseApplication.this))
              .build();
        }
      });

  @Override
  public final ApplicationComponentManager componentManager() {
    return manager;
  }

  public boolean injected = false;

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call, even one made during injection, does
      // nothing.
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectApplication(
          UnsafeCasts.<WeldaTraApplication>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }


  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected members are set before BaseApplication's
    // startup code runs.
    injectIfNeeded();
    super.onCreate();
  }
}

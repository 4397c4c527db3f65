/*
 * A base activity that sets up Hilt injection for ProgramListActivity. The constructor registers a
 * listener that calls inject once a context is available. inject takes the generated component
 * from a component manager that is created lazily under double-checked locking, then casts it to
 * ProgramListActivityInjector to fill the subclass's fields. The default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package com.weldatra.advodroid.login.programlist;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ProgramListActivityBase extends g.a_2 implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so a thread that sees a non-null value in the unlocked check also sees
     * a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ProgramListActivityBase() {
      registerInjector();
    }
    private void registerInjector() {
      // The listener defers injection until the activity's context becomes available, instead of
      // running it in the constructor.
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
    }

    @Override
    public final ActivityComponentManager componentManager() {
      // The first null check avoids locking once the manager exists; the second, inside the lock,
      // stops two racing threads from each creating one.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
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
      // The flag makes every call after the first do nothing, so the context listener and any
      // direct caller inject only once.
      if (!injected) {
        injected = true;
        ((ProgramListActivityInjector) this.generatedComponent())
                .inject(((ProgramListActivity) UnsafeCasts.unsafeCast(this)));
      }
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass's default factory is passed in, so Hilt's factory handles ViewModels it
      // knows and falls back to that default for the rest.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }

/*
 * A list header that shows a large title and a smaller subtitle inside a column laid out by hand.
 * Both the title text and its top spacing depend on AppStateManager.isProgramLoggedIn(). render
 * opens nested composer groups, creates or reuses the column node, pushes the measure policy,
 * composition locals and key hash into it, and then closes the groups in reverse order.
 * ProgramListComposables exposes it as optionsHeader.
 */
package com.weldatra.advodroid.login.programlist;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class MultitenantProgramListActivityBase extends g.a_2 implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MultitenantProgramListActivityBase() {
      registerInjector();
    }
    private void registerInjector() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
    }

    @Override
    public final ActivityComponentManager componentManager() {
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
      if (!injected) {
        injected = true;
        ((MultitenantProgramListActivityInjector) this.generatedComponent())
                .inject(((MultitenantProgamListActivity) UnsafeCasts.unsafeCast(this)));
      }
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
  }

/*
 * Gives a CopyDialogActivity subclass its Hilt members as soon as a context exists. The
 * constructor registers a listener that calls inject. inject reaches the activity component
 * through a lazily created ActivityComponentManager and casts this to DeepLinkingActivity for the
 * entry point. View model creation is also routed through Hilt's activity factory.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.CopyDialogActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class DeepLinkingActivityBase extends CopyDialogActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs; volatile so the unlocked read in that method sees a
   * fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injector call, so a repeated or nested inject returns without injecting twice.
   */
  public boolean injected = false;
  public DeepLinkingActivityBase() {
    // The listener has to be registered here, in the constructor, so it exists before the
    // activity's context becomes available.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Injection runs once a context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double checked locking; the local variable keeps the fast path to a single volatile read.
    ActivityComponentManager result = activityComponentManager;
    if (result == null) {
      synchronized (componentManagerLock) {
        result = activityComponentManager;
        if (result == null) {
          activityComponentManager = result = createComponentManager();
        }
      }
    }
    return result;
  }

  /**
   * Creates the component manager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects this activity's members, only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DeepLinkingActivityEntryPoint) generatedComponent()).injectActivity((DeepLinkingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager, so it can be reached from the context listener
    // before onCreate.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so this activity's view models can receive Hilt bindings.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

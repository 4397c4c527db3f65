/*
 * Builds one ActivityComponentManager per activity on first use and uses its generated component
 * to inject the subclass's fields once, from a listener registered in the constructor.
 * generatedComponent goes through componentManager(), so the manager is created on the injection
 * path, not at construction. The default view-model factory is wrapped with Hilt's activity
 * factory.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.BaseToolbarActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

// Hilt base activity: injects AssistantContentActivity once a context is available.
public abstract class AssistantContentActivityBase extends BaseToolbarActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees only a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that a repeated context-available callback does not inject twice.
   */
  public boolean injected = false;

  public AssistantContentActivityBase() {
    // Registered in the constructor so that injection runs when the context becomes available,
    // before onCreate, and the fields are set before subclass code uses them.
    this.registerInjectCallback();
  }

  public final void registerInjectCallback() {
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
      ((AssistantContentActivityComponent) this.generatedComponent()).injectAssistantContentActivity(UnsafeCasts.<AssistantContentActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

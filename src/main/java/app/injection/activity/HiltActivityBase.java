/*
 * Hilt activity base that builds its ActivityComponentManager lazily and injects the activity once
 * a context exists. The constructor registers a context-available listener that calls inject.
 * inject casts the generated component to SliderImageEntryPoint and casts this to
 * SliderImageActivity, so subclasses must be SliderImageActivity.
 * getDefaultViewModelProviderFactory wraps the superclass factory in Hilt's activity factory.
 */
package app.injection.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activity.SwipeBackActivity;
import com.weldatra.advodroid.customviews.SliderImageActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltActivityBase extends SwipeBackActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivityBase() {
    registerInjectionListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile makes the published manager visible to other threads, and
    // componentLock ensures only one manager is created.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // injected turns repeated context-available callbacks into no-ops, so members are injected
    // only once.
    if (!injected) {
      injected = true;
      ((SliderImageEntryPoint) generatedComponent()).injectSliderImageActivity((SliderImageActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects the activity once a context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

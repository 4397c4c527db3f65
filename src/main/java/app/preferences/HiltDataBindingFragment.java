/*
 * A data-binding fragment base that performs Hilt injection when attached. onAttach builds a
 * context wrapper once from the host context. inject then casts the lazily created component to
 * MainMenuEntryPoint and injects this instance as a MainMenuFragment, once only. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so inflated views and callers see the fragment
 * component. The Activity overload of onAttach also rejects reattaching to a different activity.
 */
package app.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltDataBindingFragment<B extends ViewDataBinding> extends BaseFeedsFragment2<B> implements GeneratedComponentManagerHolder {
  /**
   * Built once in initContext and never cleared. The onAttach(Activity) check relies on it keeping
   * the first host.
   */
  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context in initContext. When true, getContext keeps returning the old
   * wrapper even after the host context is gone.
   */
  public boolean contextFixDisabled;

  public boolean injected = false;

  private void initContext() {
    // Runs only after super.onAttach, so super.getContext() is the host, and later calls leave the
    // first wrapper in place.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock. The volatile field makes a manager built by one
    // thread visible to the others.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set first, so a second onAttach does not inject twice. The cast holds only
      // when this instance is a MainMenuFragment.
      injected = true;
      ((MainMenuEntryPoint) (generatedComponent())).inject(UnsafeCasts.<MainMenuFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the fix flag was read as disabled. In that case the
    // wrapper from the earlier attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater inside a component-aware wrapper, so views inflated for this fragment
    // resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when an earlier attach left a wrapper bound to another activity, as with a retained
    // fragment moved to a new host. A null wrapper means this is the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}

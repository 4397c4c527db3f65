/*
 * A fragment base that performs Hilt injection when it attaches to a host. onAttach makes a
 * context wrapper once. inject then casts the lazily built component to FragmentInjectorEntryPoint
 * and injects this instance as a PreferencesFragment, only on the first call. getContext and
 * onGetLayoutInflater expose wrapped contexts tied to the fragment component. onAttach(Activity)
 * also refuses a host activity different from the first one.
 */
package app.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentWrapperAlt extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set once by initContext and never reset. The activity check in onAttach(Activity) depends on
   * that.
   */
  public ContextWrapper componentContext;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  /**
   * Taken from the host context. If true, getContext hands back the old wrapper when the host
   * context is null.
   */
  public boolean contextFixDisabled;

  public boolean injected = false;

  private void initContext() {
    // Guarded so only the first attach builds the wrapper. It follows super.onAttach, so the host
    // context exists.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking after setup. The second, under componentLock, keeps the
    // manager unique.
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
      // Set first so later attaches skip injection. The cast only succeeds when this instance is a
      // PreferencesFragment.
      injected = true;
      ((FragmentInjectorEntryPoint) (generatedComponent())).inject(UnsafeCasts.<PreferencesFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the fix is disabled, in which case the
    // earlier wrapper comes back.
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
    // Cloning into a component wrapper lets views inflated for this fragment reach its Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects an attach to a different activity than the one the wrapper was built from. A null
    // wrapper means this is the first attach.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}

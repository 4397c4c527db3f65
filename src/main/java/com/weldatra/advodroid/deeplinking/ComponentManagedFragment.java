package com.weldatra.advodroid.deeplinking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract  class ComponentManagedFragment extends DialogFragment implements
    GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public boolean contextWrapperReady;
  public final Object componentManagerLock = new Object();
  public volatile FragmentComponentManager cachedComponentManager;
  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double checked locking; the local variable keeps the fast path to a single volatile read.
    FragmentComponentManager result = cachedComponentManager;
    if (result == null) {
      synchronized (componentManagerLock) {
        result = cachedComponentManager;
        if (result == null) {
          cachedComponentManager = result = createComponentManager();
        }
      }
    }
    return result;
  }

  /**
   * Creates the component manager. This method can be overridden to provide a custom implementation
   * for generated component.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects this fragment's members, only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DeepLinkingFragmentEntryPoint) generatedComponent()).injectFragment((DeepLinkingDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the Fragment's context or {@code null} if the context is not yet available. If null,
   * the Fragment is in a detached state where its context is not available. This method will return
   * a context if used at any point when attached.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextWrapperReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns Hilt's fragment view model factory wrapping the default one.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // check if already wrapped by base class
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}

/*
 * Base fragment that wraps its context in a Hilt fragment-component context and injects
 * AssistantLandingFragment members on attach. componentManager lazily builds one
 * FragmentComponentManager under double-checked locking, and both generatedComponent and
 * injectFragment read through it. getContext and both onAttach overloads go through
 * ensureContextWrapper, so componentContext is built on first need and then reused. The injected
 * flag limits injection to one time even when both onAttach overloads run during one attach.
 */
package app.assistant.di;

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

/** A custom {@link Fragment} that injects its members when it is attached. */
public abstract class ComponentFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by ensureContextWrapper from the host context and returned by getContext from then
   * on.
   */
  public ContextWrapper componentContext;
  /**
   * Stays false until ensureContextWrapper runs; it is set from the host context at the same
   * moment as componentContext.
   */
  public boolean contextFixDisabled;
  /**
   * Volatile, so a thread that reads it as non-null outside the lock also sees the fully built
   * manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;
  public final Object componentLock = new Object();
  /**
   * Set before injection runs, so the second onAttach of the same attach does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer read skips the lock once the manager exists; the inner read stops two threads that
    // both saw null from each creating a manager.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * componentManager calls this only while its cached field is null.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Without a host context, return null unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      // Example: before attach, super.getContext() is null and contextFixDisabled is still false,
      // so this returns null and no wrapper is built.
      return null;
    }

    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models listed in Hilt's key set are created with
    // injection, while others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Lazily initializes {@link #componentContext} if it's not already initialized. */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Both values are taken from the host context, so this must run after super.onAttach has
      // supplied one.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    // For an activity host, super.onAttach(Context) also calls onAttach(Activity), so injection
    // may already have run before the next two lines.
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Clone the inflater so that inflated views use the component context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if a wrapper already exists for a different activity, which is the case when a
    // retained fragment is attached to a new one.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureContextWrapper();
    injectFragment();
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the call, so an exception inside injection is not retried on a
      // later attach; the cast of this means only AssistantLandingFragment can use this base.
      injected = true;
      ((FragmentEntryPoint_GeneratedInjector) generatedComponent()).injectFragmentEntryPoint((AssistantLandingFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}

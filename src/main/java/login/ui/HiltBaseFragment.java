/*
 * Connects the fragment to Hilt. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context so lookups reach the fragment component, and injects
 * MultitenantLoginFragment's members when attached. Both onAttach overloads create the context
 * wrapper before injecting. getContext returns that same wrapper. The default ViewModel factory
 * and the layout inflater are also routed through Hilt.
 */
package login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ui.fragment.BaseFragment;

/**
 * Hilt base class for {@link MultitenantLoginFragment}: wraps the fragment context and performs
 * member injection on attach.
 */
public abstract class HiltBaseFragment extends BaseFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Created once from the base context by ensureContextWrapper and returned by getContext
   * afterwards.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; when false, getContext returns null while the base fragment
   * has no context.
   */
  public boolean fragmentGetContextFixDisabled;



  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The outer check skips the lock after the first creation; the inner check stops two racing
    // threads from both creating a manager.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Creates the component manager. This method can be overridden in order to
   * use a custom component manager.
   *
   * @see #componentManager()
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectMembers() {
    if (!injected) {
      // Set before injecting, so whichever onAttach overload runs first injects and later calls do
      // nothing.
      injected = true;
      ((MultitenantLoginFragmentInjector) generatedComponent())
          .inject(UnsafeCasts.<MultitenantLoginFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Unless the fix flag is disabled, a detached fragment reports no context instead of a
    // wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone resolve their context to a wrapper that can reach the
    // fragment's component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fixedHiltContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; otherwise the check
    // fails.
    Preconditions.checkState(
        fixedHiltContext == null || FragmentComponentManager.findActivity(fixedHiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectMembers();
  }
}

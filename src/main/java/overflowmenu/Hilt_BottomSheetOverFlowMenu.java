/*
 * Lazily builds one component manager and uses it three ways. It wraps the Context and the layout
 * inflater so lookups resolve against the fragment's component. It supplies Hilt's view-model
 * factory. It injects the subclass's fields through BottomSheetOverFlowMenuInjector on the first
 * attach.
 */
package overflowmenu;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BottomSheetOverFlowMenu. It owns the sheet's Hilt component, wraps its Context, gives
 * its view models Hilt's factory and injects members on attach.
 */
public abstract class Hilt_BottomSheetOverFlowMenu extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without the lock and checked again inside
    // it, so concurrent first callers build only one manager.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach and after detach there is no base context; returning null then avoids wrapping
    // a missing context.
    if (super.getContext() == null) {
      return null;
    }
    // The wrapper is built once and reused for every later call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto the wrapped context makes views inflated for this sheet resolve
    // their dependencies from the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one passed in, so Hilt builds its own view models and
    // leaves the rest to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // onAttach runs again whenever the fragment is re-attached; the flag limits injection to once
    // per instance.
    if (!injected) {
      injected = true;
      ((BottomSheetOverFlowMenuInjector) generatedComponent()).injectBottomSheetOverFlowMenu((BottomSheetOverFlowMenu) UnsafeCasts.unsafeCast(this));
    }
  }
}

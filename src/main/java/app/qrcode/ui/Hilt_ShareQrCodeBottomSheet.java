/*
 * Hilt base class for ShareQrCodeBottomSheet, a BottomSheetDialogFragment. Each onAttach overload
 * builds a context wrapper around the host context via ensureContextWrapper and then calls inject.
 * inject reaches ShareQRCodeBottomSheetComponent through a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out Hilt context wrappers
 * instead of the raw host context, so code using them reaches the fragment's component. The
 * wrapper, the fix flag, the manager and the injected flag are all per-instance state.
 */
package app.qrcode.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.weldatra.advodroid.qrcode.ShareQrCodeBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShareQrCodeBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  /**
   * Read once from the host context in ensureContextWrapper; while it is false, getContext returns
   * null whenever the fragment has no context of its own.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls, including those from
    // a re-attach, keep both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false and super.getContext() is null, so null is
    // returned; after attach the cached wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper built around the original inflater, so views inflated
    // for this fragment get a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  // A retained fragment must not be re-attached to a different activity.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(contextWrapper == null ||
        FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ShareQRCodeBottomSheetComponent) generatedComponent()).injectFragment((ShareQrCodeBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;
}

/*
 * Base bottom sheet that wires a fragment into Hilt by hand. It owns a lazily created
 * FragmentComponentManager and wraps the host context so lookups go through the fragment's
 * component. Both onAttach overloads build that wrapper and then inject once. inject casts the
 * generated component to SubmitSheetEntryPoint, whose injectSheet takes a SubmitPreferencesSheet.
 */
package app.submit2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first ensureContextWrapper, then reused for the life of the sheet.
     */
    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    // Generated instance component manager.
    public volatile FragmentComponentManager componentManagerInstance;
    // Lock used to guard the componentManager instance creation.
    public final Object lock = new Object();

    // True if the component holder is injected, false otherwise.
    public boolean injected = false;

    /**
     * Reads super.getContext(), so it must run after attach; the flag read at the same time steers
     * getContext.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: volatile lets another thread see a fully built manager, and the
        // inner check keeps two threads from both creating one.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }


    public void inject() {
        // The flag makes the calls from both onAttach overloads, and any later attach, inject only
        // once.
        if (!injected) {
            injected = true;
            ((SubmitSheetEntryPoint) generatedComponent()).injectSheet(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }


    @Override
    public Context getContext() {
        // Before attach the base context is null, and while the fix is active (flag false) null is
        // returned rather than a wrapper around nothing.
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
        inject();
    }

    // Inflate views with the Hilt component context
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet get the wrapper context, so they resolve through its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a sheet that already has a wrapper is attached to a different activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");

        ensureContextWrapper();
        inject();
    }

}

/*
 * Supplies Hilt's fragment wiring by hand: a lazily built FragmentComponentManager, member
 * injection on first attach, a context wrapper returned from getContext, a layout inflater cloned
 * onto that wrapper, and Hilt's default view-model factory. Both onAttach overloads first make
 * sure the wrapper exists and then inject, and the injected flag keeps injection to a single run
 * per instance. injectFragment passes the fragment to the entry point as an
 * AssistantDetailsFragment.
 */
package com.weldatra.advodroid.assistantredux;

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

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Guards the first creation of cachedComponentManager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before the injection call, so a second attach on the same instance skips injection.
     */
    public boolean injected = false;

    /**
     * Must be volatile for the double-checked read in componentManager(): the read outside the
     * lock then sees a fully built manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    /**
     * Built once, from the first base context, and returned by getContext from then on.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: once the manager exists, calls skip the lock, and the second
        // check inside the lock stops two threads from each creating a manager.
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
     * Creates the component manager. This method can be overridden to return a
     * different
     * component
     * manager if necessary.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((AssistantFragmentEntryPoint) this.generatedComponent()).injectAssistantDetailsFragment(UnsafeCasts.<AssistantDetailsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // When a wrapper already exists, the new activity must be the same one it wraps; attaching
        // the same instance to a different activity fails here.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper is built before injection in both onAttach overloads.
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's fragment factory, which keeps the superclass
        // factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Override here to ensure that the inflater is cloned with an inflation context
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapper as their context instead of the plain
        // one.
        return original
                .cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public Context getContext() {
        // When the fragment has no base context and the fix is enabled (contextFixDisabled false),
        // this returns null. When the fix is disabled, it falls through and returns the wrapper
        // created earlier.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /**
     * Runs its body only once, and reads the fix flag from the same base context that the wrapper
     * wraps.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}

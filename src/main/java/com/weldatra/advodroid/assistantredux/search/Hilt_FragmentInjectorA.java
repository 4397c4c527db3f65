/*
 * Provides the injection setup for FragmentInjectorA. The first onAttach wraps the host context
 * and creates the FragmentComponentManager on demand. It then injects members once through
 * FragmentComponentA. getContext and onGetLayoutInflater expose wrapped contexts so that code and
 * inflated views of the fragment resolve dependencies from that component.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FragmentInjectorA extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContext; later calls see it non-null and keep it.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * volatile together with componentLock makes the lazy creation in componentManager build
     * exactly one manager even with concurrent callers.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards inject, which is reached from both onAttach overloads.
     */
    public boolean injected = false;

    public boolean contextFixDisabled;

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured the first time the wrapper is made; getContext uses it to decide what to
            // return after detach.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponentA) generatedComponent())
                    .inject(UnsafeCasts.<FragmentInjectorA>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With the base context gone, this returns null unless the flag is disabled, in which case
        // the wrapper from earlier is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory is wrapped so view models requested by this fragment go through the
        // injection component.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper of the fragment, so views it inflates can reach
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Reattaching to a different activity fails here, because the stored wrapper and injected
        // members belong to the first activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }
}

/*
 * Supplies injection to FragmentInjectorB. When the fragment attaches, it creates a component
 * context around the host. The FragmentComponentManager is made lazily under a lock. Members are
 * injected once through FragmentComponentB. The wrapped context is what getContext returns and
 * what onGetLayoutInflater uses, so both code and inflated views use the same component.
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

public abstract class Hilt_FragmentInjectorB extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the attach-time context, made once and reused on later attaches.
     */
    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    /**
     * Double-checked creation in componentManager relies on this being volatile to avoid handing
     * out a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * One injection only, although both onAttach overloads reach inject.
     */
    public boolean injected = false;

    public boolean contextFixDisabled;

    private void initContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stored beside the wrapper and consulted by getContext when the base context has
            // become null.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentComponentB) generatedComponent())
                    .inject(UnsafeCasts.<FragmentInjectorB>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached, except when the fix flag is disabled; then the older wrapper
        // is still handed out.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default view model creation for this fragment through the injection component.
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
        // Inflated views get a context wrapper tied to this fragment, not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A stored wrapper from a different activity fails this check, since the component was
        // built for the first activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }
}

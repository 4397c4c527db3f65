/*
 * Gives SubmissionStatsFragment its Hilt wiring: a component manager built on first use, a
 * one-time injection on attach, a wrapped context, and a layout inflater whose context carries the
 * fragment. getContext and both onAttach overloads share initContext, which builds the wrapper
 * once from the host's context and keeps it afterwards. A fragment attached again to a different
 * activity fails the check in the Activity overload.
 */
package com.weldatra.advodroid.submitcontent;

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

/**
 * Hilt base of the create tab (SubmissionStatsFragment): its fields are injected once, when it is
 * attached, and its context is wrapped so that views inflated in it reach the fragment's component.
 */
public abstract class ProfileSection extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Set only together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the fragment's own context has become null.
     */
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    private void initContext() {
        // Built only once, so later attaches reuse the wrapper made from the first context. That
        // is why the Activity overload checks that the wrapper still belongs to the same activity.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SubmissionFragmentEntryPoint) generatedComponent())
                    .inject((SubmissionStatsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Because the flag is set only alongside the wrapper, a detached fragment with no wrapper
        // yet always gets null. Once a wrapper exists, the result depends on the flag.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        // The super call runs first so super.getContext is set before initContext reads it.
        // Injection runs on every attach but acts only the first time.
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity
        // is this same one. Otherwise it fails with the given message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a context that wraps the fragment, so views inflated through it
        // can reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}

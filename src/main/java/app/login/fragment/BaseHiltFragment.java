/*
 * Base fragment that sets up dependency injection for the login input screen by lazily building
 * one FragmentComponentManager and wrapping the host context. Both onAttach overloads first make
 * sure the context wrapper exists and then run injectOnce, which takes the generated component and
 * passes this fragment to injectLoginInputFragment. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so views and lookups resolve through the component. The view model factory is
 * likewise routed through DefaultViewModelFactories.
 */
package app.login.fragment;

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

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked null check in componentManager sees a manager that another thread
     * has fully published.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Read once from the host context when the wrapper is first built; it stays false until then,
     * which decides what getContext returns before the first attach.
     */
    public boolean contextGetFixDisabled;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Runs its body only while contextWrapper is null, so the first attach fixes both the wrapper
     * and the flag for the fragment's lifetime.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }
        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectOnce() {
        if (!this.injected) {
            // The flag is set before injecting, so a second attach, or a re-entrant call, never
            // injects twice, even if the first injection threw.
            this.injected = true;
            ((LoginInputFragmentEntryPoint) generatedComponent()).injectLoginInputFragment((LoginInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // With no host context this returns null unless the fix flag was set to disabled; in that
        // case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextGetFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater, so inflated views see the
        // component's context instead of the plain host.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails only when a wrapper from an earlier attach resolves to a different activity than
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}

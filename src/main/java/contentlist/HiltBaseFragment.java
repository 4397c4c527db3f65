/*
 * Adds Hilt injection to a fragment. A lazily built FragmentComponentManager supplies the
 * generated component, which injects the fragment on its first attach. A context wrapper bound to
 * that component is built on attach and handed out by getContext and used for layout inflation. A
 * later attach must come from the same activity, or a state check fails.
 */
package contentlist;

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

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked lock in componentManager() publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentManagerLock;
    public boolean fragmentGetContextFixDisabled;

    public HiltBaseFragment() {
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper and reads fragmentGetContextFixDisabled only while no wrapper exists;
     * later calls keep both, so the wrapper stays bound to the first attached context.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked test avoids taking the lock once a manager exists; the locked test stops
        // two racing threads from each building one.
        if (componentManager == null) {
            Object object = componentManagerLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        // The flag is set before injecting, and both onAttach overloads call this, so members are
        // injected at most once per instance.
        if (!injected) {
            injected = true;
            ContentListFragmentInjector injector = ((ContentListFragmentInjector) generatedComponent());
            // The cast assumes this instance is a ContentListFragment, the type the injector
            // accepts.
            ContentListFragment contentListFragment = UnsafeCasts.unsafeCast(this);
            injector.inject(contentListFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no base context, as before attach, this returns null unless
        // fragmentGetContextFixDisabled is set; in that case the existing wrapper is returned, or
        // one is built.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapping the inflater and this
        // fragment, so they resolve against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is this same activity;
        // attaching to a different activity fails the check below.
        boolean mustBeTrue = (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity);
        Preconditions.checkState(mustBeTrue, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}

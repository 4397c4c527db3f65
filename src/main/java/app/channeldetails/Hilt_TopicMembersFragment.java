/*
 * Sets up the fragment's dependency graph and the contexts it hands out. componentManager builds a
 * single FragmentComponentManager on first use, and generatedComponent reads from it both for
 * injection and for outside callers. Each attach wraps the host context and then injects.
 * getContext and the layout inflater then give out contexts wrapped for this fragment's component.
 * The cached wrapper and the injected flag persist across attaches.
 */
package app.channeldetails;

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
 * Hilt base for {@link TopicMembersFragment}: wraps the context and injects the fragment once on attach.
 */
public abstract class Hilt_TopicMembersFragment extends Fragment implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so the unlocked check at 920 only sees a fully built manager; the locked re-check
     * keeps two threads from building two.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * Built on the first attach only; later calls keep that wrapper, which is why
     * onAttach(Activity) checks that the activity still matches it.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (lock) {
                if (componentManagerCache == null) {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set before injecting, so whichever onAttach overload runs first injects and the
     * other finds it set.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((TopicMembersFragmentEntryPoint) generatedComponent())
                    .injectTopicMembersFragment(UnsafeCasts.<TopicMembersFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While detached this gives null, unless the fix is disabled, in which case it falls
        // through to the cached wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views this fragment inflates get a context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models can be built, with the default as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        injectOnce();
    }
}

/*
 * Shows the assistant explore feed as a list. The companion's newInstance stores the two endpoints
 * as arguments. onViewCreated reads them, passes them to the view model, wires the RecyclerView,
 * pull-to-refresh and multi-state view, then observes the view model's LiveData and renders each
 * TrackQueue into the state view and adapter. Pulling to refresh goes through onRefresh and
 * refreshExplore to viewModel.reload, and the next rendered value stops the spinner. Tab selection
 * reaches setLoading, which on becoming visible reports the current view state to the parent
 * navigator and logs a tap event.
 */
package yf;

import kotlin.Function;
import kotlin.Unit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.assistant.di.FragmentNavigator;

import com.page.society.android.R;
import com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;

import dagger.hilt.android.AndroidEntryPoint;

import app.assistant.ui.AssistantFeedAdapter;

import ui.fragment.ProgressCallback;

import app.analytics.EventTracker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.AssistantExploreBinding;

import queue.TrackQueue;

@AndroidEntryPoint
public final class AssistantExploreFragment extends BaseHiltFragment implements ProgressCallback, OnFragmentSelectionInterface {
    public static final int MAX_ITEMS = 8;

    /**
     * Single holder of the factory; the DefaultConstructorMarker constructor only delegates to the
     * private one, so passing null is harmless.
     */
    public static final Companion Companion = new Companion(null);

    /** The companion's factory, for Kotlin callers. */
    public static AssistantExploreFragment newInstance(String serviceEndpoint, String quickActionsEndpoint) {
        return Companion.newInstance(serviceEndpoint, quickActionsEndpoint);
    }
    /**
     * Created in onViewCreated only when the endpoint check passes, so it stays null otherwise and
     * the render step null-checks it.
     */
    public AssistantFeedAdapter adapter;
    /**
     * Set in onCreateView and may be null if inflation yields null, so later steps check it before
     * touching views.
     */
    public AssistantExploreBinding binding;
    /**
     * Set in onCreate only when the parent fragment implements FragmentNavigator; null for any
     * other parent or none, and every use null-checks it.
     */
    public FragmentNavigator parentListener;
    /**
     * Handed to each row binding as variable 1 through the adapter's listener.
     */
    public AssistantActionHandler navigator;
    public AssistantExploreViewModel viewModel;
    /**
     * Last value passed to setLoading; it starts false, so the first true counts as becoming
     * visible.
     */
    public boolean isUserVisible;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Use the parent as navigator if it implements FragmentNavigator.
        if (getParentFragment() instanceof FragmentNavigator) {
            parentListener = (FragmentNavigator) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (AssistantExploreBinding) DataBindingUtil.inflate(inflater, R.layout.assistant_explore_fragment, container, false);
        return binding != null ? binding.getRoot() : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Full setup runs only when an endpoint argument exists and xm.m_2.x returns false for it;
        // otherwise the else branch runs.
        String endpoint = requireArguments().getString("endpoint");
        if (endpoint != null && !xm.m_2.x(endpoint)) {
            AssistantFeedAdapter assistantFeedAdapter;
            navigator = new AssistantActionHandler(requireActivity());
            // The provider is scoped to this fragment, so the same view model comes back across
            // view recreations, built through BaseHiltFragment's default factory.
            viewModel = new ViewModelProvider(this).get(AssistantExploreViewModel.class);
            if (viewModel != null) {
                // The quick-actions argument may be null, since newInstance does not check it.
                viewModel.setQueries(requireArguments().getString("endpoint"), requireArguments().getString("endpoint_quick_actions"));
            }

            adapter = assistantFeedAdapter = new AssistantFeedAdapter();
            // Each call sets binding variable 1 to the navigator, read through getNavigator when
            // the call runs.
            assistantFeedAdapter.setListener(new DataBindingListener() {
                @Override
                public void bind(ViewDataBinding binding) {
                    Intrinsics.checkNotNullParameter(binding, "binding");
                    binding.setVariable(1, AssistantExploreFragment.getNavigator(AssistantExploreFragment.this));
                }
            });
            if (binding != null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.recyclerView.setAdapter(adapter);
                // Orientation 1 is DividerItemDecoration.VERTICAL, matching the vertical
                // LinearLayoutManager.
                DividerItemDecoration divider = new DividerItemDecoration(binding.recyclerView.getContext(), 1);
                Drawable dividerDrawable = androidx.core.content.ContextCompat.getDrawable(binding.recyclerView.getContext(), R.drawable.assistant_landing_list_divider);
                // Throws NullPointerException if the divider drawable cannot be loaded, rather
                // than skipping the divider.
                Intrinsics.checkNotNull(dividerDrawable);
                divider.setDrawable(dividerDrawable);
                binding.recyclerView.addItemDecoration(divider);
                // The spinner this starts is stopped in render when the next value arrives, not by
                // refreshExplore.
                binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                    AssistantExploreFragment.onRefresh(AssistantExploreFragment.this);
                });
                // Each state change is reported to the parent navigator together with this
                // fragment, if a parent navigator exists.
                binding.multiStateView.setStateChangedListener(new SCMultiStateView.StateChangedListener() {
                    @Override
                    public void onStateChanged(int state) {
                        FragmentNavigator listener = AssistantExploreFragment.getParentListener(AssistantExploreFragment.this);
                        if (listener != null) {
                            listener.addFragment(state, AssistantExploreFragment.this);
                        }
                    }
                });
            }

            // Set the observer to receive the result
            if (viewModel != null) {
                // If the view model exposes no LiveData, nothing is observed and the list stays
                // empty.
                LiveData liveData = viewModel.getLiveData();
                if (liveData != null) {
                    LifecycleOwner viewLifecycleOwner = AssistantExploreFragment.this.getViewLifecycleOwner();
                    // Local Function1 holding the render step; invoke casts the observed value to
                    // TrackQueue, so a value of another type throws ClassCastException.
                    class LiveDataFunction extends Lambda implements Function1 {
                        LiveDataFunction() {
                            super(1);
                        }

                        public final void render(TrackQueue liveDataModel) {

                            Intrinsics.checkNotNullParameter(liveDataModel, "liveDataModel");

                            AssistantExploreBinding binding = AssistantExploreFragment.getBinding(AssistantExploreFragment.this);
                            if (binding != null) {
                                // The queue's position field is used directly as the multi-state
                                // view's state, and any refresh spinner is cleared.
                                binding.multiStateView.setViewState(liveDataModel.position);
                                binding.swipeRefreshLayout.setRefreshing(false);
                            }

                            AssistantFeedAdapter adapter = AssistantExploreFragment.getAdapter(AssistantExploreFragment.this);
                            if (adapter != null) {
                                adapter.submitList(liveDataModel.items);
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            this.render((TrackQueue) o);
                            return Unit.INSTANCE;
                        }
                    }

                    Function1 liveDataFunction = new LiveDataFunction();
                    // Observed with the view lifecycle owner, so updates stop once the view is
                    // destroyed and never reach a binding from an earlier view.
                    liveData.observe(viewLifecycleOwner, new ObserverWrapper(liveDataFunction));
                    return;
                }
            }
        } else {
            // Without a usable endpoint no view model, adapter or listeners are created; only the
            // state view, if inflated, is put in state 1.
            AssistantExploreBinding binding = this.binding;
            SCMultiStateView stateView;
            if (binding != null) {
                stateView = binding.multiStateView;
            } else {
                stateView = null;
            }

            if (stateView != null) {
                stateView.setViewState(1);
            }
        }

    }

    /**
     * Reloads only if a view model was created, while the refresh event is tracked in every case.
     */
    public final void refreshExplore() {
        if (viewModel != null) {
            viewModel.reload();
        }
        EventTracker.trackEvent("ADV:AssistantExplore:refresh");
    }

    /**
     * For the calls true, true, false, true, only the first and fourth report to the parent and
     * track a tap, and isUserVisible ends true.
     */
    @Override
    public void setLoading(boolean isLoading) {
        // Only acts when the flag switches from false to true
        if (!this.isUserVisible && isLoading) {
            if (this.parentListener != null && binding != null) {
                // Both checks matter: the parent listener is null without a FragmentNavigator
                // parent, and the binding is null before onCreateView.
                parentListener.addFragment(binding.multiStateView.getViewState(), this);
            }
            EventTracker.trackEvent("ADV:AssistantExplore:tap");
        }
        this.isUserVisible = isLoading;
    }

    /** Its tab selected or left: shown to the member, or no longer. */
    @Override
    public void onFragmentSelected(boolean isSelected) {
        setLoading(isSelected);
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer; equality and hash code follow the wrapped
     * function, so two wrappers of one function compare equal.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final Function getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            Function function2;
            // Anything that is not both an Observer and a FunctionAdapter is unequal, even if it
            // wraps the same function.
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                function2 = this.getFunctionDelegate();
                FunctionAdapter functionAdapter = (FunctionAdapter) other;

                return Intrinsics.areEqual(function2, functionAdapter.getFunctionDelegate());
            }

            return false;
        }

        @Override
        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }

    /**
     * Static bridge for the refresh lambda; it rejects a null fragment before delegating.
     */
    public static final void onRefresh(AssistantExploreFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshExplore();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Factory method for initializing the Explore landing screen fragment
         * @param serviceEndpoint endpoint for fetching data
         * @param quickActionsEndpoint endpoint for the quick actions
         * @return the new fragment
         */
        public final AssistantExploreFragment newInstance(String serviceEndpoint, String quickActionsEndpoint) {
            // Only the service endpoint is required; quickActionsEndpoint may be null and is
            // stored as is.
            Intrinsics.checkNotNullParameter(serviceEndpoint, "serviceEndpoint");

            Bundle arguments = new Bundle();
            arguments.putString("endpoint", serviceEndpoint);
            arguments.putString("endpoint_quick_actions", quickActionsEndpoint);
            AssistantExploreFragment explore = new AssistantExploreFragment();
            // Arguments go in a Bundle so the fragment manager can recreate the fragment with
            // them.
            explore.setArguments(arguments);
            return explore;
        }

        private Companion() {
        }

    }

    /**
     * Static accessors let the nested listeners read the fields when they run, so they see values
     * assigned after the listener was created, including nulls.
     */
    public static final AssistantActionHandler getNavigator(AssistantExploreFragment fragment) {
        return fragment.navigator;
    }

    public static final FragmentNavigator getParentListener(AssistantExploreFragment fragment) {
        return fragment.parentListener;
    }

    public static final AssistantExploreBinding getBinding(AssistantExploreFragment fragment) {
        return fragment.binding;
    }

    public static final AssistantFeedAdapter getAdapter(AssistantExploreFragment fragment) {
        return fragment.adapter;
    }
}

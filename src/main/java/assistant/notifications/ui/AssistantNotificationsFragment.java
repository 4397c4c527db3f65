/*
 * Shows a paged, pull-to-refresh list of assistant notification cards for an endpoint passed in
 * its arguments. A view model supplies the items, a load state, a page state and error events.
 * onCreate resolves the parent navigator, view model, action handler and endpoint. onViewCreated
 * then wires the views, observers and EventBus only when the endpoint is non-blank. The page state
 * carries a count that the observer passes to the parent navigator's replaceFragment; counter
 * events set it, and clearing or dismissing notifications sets it to zero.
 */
package assistant.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.EventTracker;
import app.assistant.di.FragmentNavigator;
import app.databinding.AssistantNotificationsBinding;

import analytics.tracking.AssistantAnalytics;

import com.page.society.android.R;
import com.weldatra.advodroid.assistant.AssistantAdapter;
import com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel;
import com.weldatra.advodroid.assistantredux.AssistantActionHandler;
import com.weldatra.advodroid.assistantredux.AssistantActionType;
import com.weldatra.advodroid.assistantredux.DataBindingListener;
import com.weldatra.advodroid.assistantredux.ImpressionTracker;
import com.weldatra.advodroid.assistantredux.models.AssistantBaseModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.NotificationCounterUpdateEvent;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;

import dagger.hilt.android.AndroidEntryPoint;

import ui.SnackbarUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.paging.PagedList;

import ui.fragment.ProgressCallback;

import model.SnackbarMessage;

/**
 * Field injection of cacheManager runs from the BaseAssistantFragment onAttach overrides, so it is
 * filled before onCreate uses the fragment.
 */
@AndroidEntryPoint
public final class AssistantNotificationsFragment extends BaseAssistantFragment implements AssistantActionHandler.ActionCallback, ProgressCallback, OnFragmentSelectionInterface {
    /**
     * Set in onCreateView and set to null in onDestroyView, so every use checks for null; handlers
     * that fire after the view is gone skip their view work.
     */
    public AssistantNotificationsBinding binding;
    /**
     * Read from the "endpoint" argument in onCreate; if it is null or blank, onViewCreated wires
     * nothing and only switches the state view.
     */
    public String endpoint;
    /**
     * The parent fragment, but only when it implements FragmentNavigator; otherwise it stays null
     * and every navigation callback is skipped.
     */
    public FragmentNavigator listener;
    public AssistantNotificationsViewModel viewModel;
    public AssistantActionHandler actionHandler;
    public ImpressionTracker impressionTracker;
    /**
     * Holds the last value passed to setLoading, so setLoading can react only to a change from not
     * shown to shown.
     */
    public boolean visibleToUser;
    /**
     * getCacheManager throws if this is read before injection has run.
     */
    @Inject
    public CacheManager cacheManager;

    public static final int MAX_ITEMS = 8;

    public static final Companion Companion = new Companion(null);

    /** The companion's factory, for Kotlin callers. */
    public static AssistantNotificationsFragment newInstance(String contentEndpoint) {
        return Companion.newInstance(contentEndpoint);
    }
    /**
     * One adapter for the fragment's whole lifetime: onDestroyView detaches it from the
     * RecyclerView and setupViews attaches it to the next view.
     */
    public final AssistantAdapter adapter = new AssistantAdapter();
    /**
     * Disposed in onDestroyView; once a CompositeDisposable is disposed, it disposes anything
     * added to it later right away.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These static accessors let the local and anonymous handler classes read fragment state
     * through an explicit instance.
     */
    public static final FragmentNavigator listenerOf(AssistantNotificationsFragment fragment) {
        return fragment.listener;
    }

    public static final ImpressionTracker impressionTrackerOf(AssistantNotificationsFragment fragment) {
        return fragment.impressionTracker;
    }

    public static final AssistantAdapter adapterOf(AssistantNotificationsFragment fragment) {
        return fragment.adapter;
    }

    public static final AssistantNotificationsBinding bindingOf(AssistantNotificationsFragment fragment) {
        return fragment.binding;
    }

    public static final void applyViewStateOf(AssistantNotificationsFragment fragment, int viewState) {
        fragment.applyViewState(viewState);
    }

    /**
     * Wires the list, pull-to-refresh and state view, then observes load state, page state and
     * error events with the view lifecycle owner, so these observers stop when the view is
     * destroyed. It is called only from onViewCreated, and only with a non-blank endpoint.
     */
    private final void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        AssistantNotificationsBinding assistantNotificationsBinding = this.binding;
        if (assistantNotificationsBinding != null) {
            assistantNotificationsBinding.recyclerView.setLayoutManager(layoutManager);
            assistantNotificationsBinding.recyclerView.setAdapter(this.adapter);
            SwipeRefreshLayout swipeRefreshLayout = assistantNotificationsBinding.swipeRefresh;
            // A pull goes through refreshNotifications, which either reloads from the endpoint or
            // only resets the boundary, depending on the view model.
            swipeRefreshLayout.setOnRefreshListener(() -> onRefreshRequested(this));
            AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
            // Passes the view model's refreshing LiveData to the layout as a binding variable; the
            // value is null when there is no view model.
            assistantNotificationsBinding.setVariable(91, assistantNotificationsViewModel == null ? null : assistantNotificationsViewModel.getRefreshing());
            // Each state change of the multi-state view is reported to the parent navigator
            // through addFragment.
            assistantNotificationsBinding.multiStateView.setStateChangedListener(new SCMultiStateView.StateChangedListener() {
                @Override
                public void onStateChanged(int state) {
                    FragmentNavigator listener = listenerOf(AssistantNotificationsFragment.this);
                    if (listener != null) {
                        listener.addFragment(state, AssistantNotificationsFragment.this);
                    }
                }
            });
        }
        // For each bound card, the row gets the shared action handler, which onCreate built with
        // this fragment as its callback, and an impression is recorded with the card's position.
        this.adapter.setListener(new DataBindingListener() {
            @Override
            public void bindWithIndex(ViewDataBinding viewDataBinding, int position, Object item) {
                bindItem(viewDataBinding, position, (AssistantBaseModel) item);
            }

            public void bindItem(ViewDataBinding viewDataBinding, int position, AssistantBaseModel model) {
                Intrinsics.checkNotNullParameter(model, "item");
                if (viewDataBinding != null) {
                    AssistantNotificationsFragment fragment = AssistantNotificationsFragment.this;
                    viewDataBinding.setVariable(1, fragment.getActionHandler());
                    AssistantAnalytics.trackCardImpression(model, viewDataBinding.getRoot(), "assistant", position, impressionTrackerOf(fragment));
                }
            }
        });
        AssistantNotificationsViewModel assistantNotificationsViewModel2 = this.viewModel;
        if (!(assistantNotificationsViewModel2 == null)) {
            // Load state values go straight to the multi-state view through applyViewState.
            LiveData loadState = assistantNotificationsViewModel2.getLoadState();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            final class ViewStateHandler extends Lambda implements Function1 {
                ViewStateHandler() {
                    super(1);
                }

                public final void handle(Integer it) {
                    AssistantNotificationsFragment fragment = AssistantNotificationsFragment.this;
                    // A null state value throws here instead of being applied.
                    Intrinsics.checkNotNull(it);
                    fragment.applyViewState(it.intValue());
                }

                @Override
                public Object invoke(Object p1) {
                    handle((Integer) p1);
                    return Unit.INSTANCE;
                }
            }
            loadState.observe(viewLifecycleOwner, new FunctionObserver(new ViewStateHandler()));
            // Page state values are forwarded to the parent's replaceFragment; without a navigator
            // they are dropped.
            LiveData pageState = assistantNotificationsViewModel2.getPageState();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            final class NavigationHandler extends Lambda implements Function1 {
                NavigationHandler() {
                    super(1);
                }

                public final void handle(Integer it) {
                    FragmentNavigator listener = listenerOf(AssistantNotificationsFragment.this);
                    if (listener != null) {
                        Intrinsics.checkNotNull(it);
                        listener.replaceFragment(it.intValue(), AssistantNotificationsFragment.this);
                    }
                }

                @Override
                public Object invoke(Object p1) {
                    handle((Integer) p1);
                    return Unit.INSTANCE;
                }
            }
            pageState.observe(viewLifecycleOwner2, new FunctionObserver(new NavigationHandler()));
            // On an error event, the refresh spinner stops and a snackbar is shown with the
            // message's resource id and action, on the R.id.body view looked up in the hosting
            // activity.
            LiveData errorEvent = assistantNotificationsViewModel2.getErrorEvent();
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            final class ErrorHandler extends Lambda implements Function1 {
                ErrorHandler() {
                    super(1);
                }

                public final void handle(SnackbarMessage snackbar) {
                    AssistantNotificationsBinding binding = bindingOf(AssistantNotificationsFragment.this);
                    SwipeRefreshLayout swipeRefreshLayout = binding == null ? null : binding.swipeRefresh;
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    SnackbarUtils.show(AssistantNotificationsFragment.this.requireActivity().findViewById(R.id.body), ((Number) snackbar.getResId()).intValue(), snackbar.getAction());
                }

                @Override
                public Object invoke(Object p1) {
                    handle((SnackbarMessage) p1);
                    return Unit.INSTANCE;
                }
            }
            errorEvent.observe(viewLifecycleOwner3, new FunctionObserver(new ErrorHandler()));
        }
    }

    /**
     * Static bridge for the swipe listener lambda; it only forwards to refreshNotifications.
     */
    public static final void onRefreshRequested(AssistantNotificationsFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshNotifications();
    }

    /**
     * Subscribes to the view model's paged list, fetching the LiveData again on each call.
     * Observers on it for the view lifecycle owner are removed first, so calling this again after
     * setDataEndpoint leaves one list observer rather than piling up duplicates.
     */
    private final void observeItems() {
        AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
        if (!(assistantNotificationsViewModel == null)) {
            LiveData pagedList = assistantNotificationsViewModel.getPagedList();
            if (!(pagedList == null)) {
                pagedList.removeObservers(getViewLifecycleOwner());
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                final class ItemsHandler extends Lambda implements Function1 {
                    ItemsHandler() {
                        super(1);
                    }

                    public final void handle(PagedList items) {
                        SwipeRefreshLayout swipeRefreshLayout;
                        AssistantAdapter adapter = adapterOf(AssistantNotificationsFragment.this);
                        // Each new paged list replaces the adapter's items and stops the spinner,
                        // which ends a pull-to-refresh.
                        adapter.setItems(items);
                        AssistantNotificationsBinding binding = bindingOf(AssistantNotificationsFragment.this);
                        if (binding == null) {
                            swipeRefreshLayout = null;
                        } else {
                            swipeRefreshLayout = binding.swipeRefresh;
                        }
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((PagedList) p1);
                        return Unit.INSTANCE;
                    }
                }
                pagedList.observe(viewLifecycleOwner, new FunctionObserver(new ItemsHandler()));
            }
        }
    }

    /**
     * Does nothing once the view is destroyed, because binding is then null.
     */
    private final void applyViewState(int viewState) {
        AssistantNotificationsBinding assistantNotificationsBinding = this.binding;
        SCMultiStateView multiStateView = assistantNotificationsBinding == null ? null : assistantNotificationsBinding.multiStateView;
        if (multiStateView != null) {
            multiStateView.setViewState(viewState);
        }
    }

    /**
     * Asks the action handler to dismiss all notifications at the endpoint the assistant cache
     * maps to ACK_ALL_NOTIFICATION, tagged with the clear-all label. It then sets page state to
     * zero locally without waiting for a result, and the page state observer passes the zero on to
     * the navigator.
     */
    public final void clearAllNotifications() {
        getActionHandler().dismissNotification(getCacheManager().getAssistantCache().getActionEndpoint(AssistantActionType.ACK_ALL_NOTIFICATION.getValue()), "ADV:NotificationCard:clearall");
        AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
        MutableLiveData pageState = assistantNotificationsViewModel == null ? null : assistantNotificationsViewModel.getPageState();
        if (pageState != null) {
            pageState.setValue(0);
        }
    }

    /**
     * If onCreate has not yet set the handler, this throws an uninitialized property exception;
     * the null return is never reached.
     */
    public final AssistantActionHandler getActionHandler() {
        AssistantActionHandler assistantActionHandler = this.actionHandler;
        if (assistantActionHandler != null) {
            return assistantActionHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActionHandler");
        return null;
    }

    /**
     * Throws the same way if injection has not yet run.
     */
    public final CacheManager getCacheManager() {
        CacheManager cacheManager = this.cacheManager;
        if (cacheManager != null) {
            return cacheManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mCacheManager");
        return null;
    }

    /**
     * Has two paths. When the view model reports no more items, the endpoint is set again and the
     * list re-observed, which reloads from the start; with a null endpoint that path does nothing.
     * When it reports more items, only the boundary is reset. A null view model counts as no more
     * items. The refresh event is tracked either way.
     */
    public final void refreshNotifications() {
        AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
        if (!(assistantNotificationsViewModel == null ? false : assistantNotificationsViewModel.hasMoreItems())) {
            String str = this.endpoint;
            if (str != null) {
                AssistantNotificationsViewModel assistantNotificationsViewModel2 = this.viewModel;
                if (assistantNotificationsViewModel2 != null) {
                    assistantNotificationsViewModel2.setDataEndpoint(str);
                }
                observeItems();
            }
        } else if (assistantNotificationsViewModel != null) {
            assistantNotificationsViewModel.resetBoundary();
        }
        EventTracker.trackEvent("ADV:NotificationsHistory:refresh");
    }

    /**
     * A null handler is rejected here, so getActionHandler's check can only fail before the first
     * set.
     */
    public final void setActionHandler(AssistantActionHandler assistantActionHandler) {
        Intrinsics.checkNotNullParameter(assistantActionHandler, "<set-?>");
        this.actionHandler = assistantActionHandler;
    }

    /**
     * Called back by the action handler; asks the view model to load content for the chosen card
     * id.
     */
    @Override
    public void onActionSelected(String cardId) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
        if (assistantNotificationsViewModel != null) {
            assistantNotificationsViewModel.loadContent(cardId);
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it outlives configuration
     * changes, while the endpoint is read from the arguments again on each creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getParentFragment() instanceof FragmentNavigator) {
            this.listener = (FragmentNavigator) getParentFragment();
        }
        this.viewModel = new ViewModelProvider(this).get(AssistantNotificationsViewModel.class);
        setActionHandler(new AssistantActionHandler(getActivity(), this, "COMMON"));
        Bundle arguments = getArguments();
        this.endpoint = arguments == null ? null : arguments.getString("endpoint");
    }

    /**
     * Inflated with attachToRoot set to false; the container attaches the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AssistantNotificationsBinding binding = (AssistantNotificationsBinding) DataBindingUtil.inflate(inflater, R.layout.assistant_notifications_fragment, container, false);
        this.binding = binding;
        return binding == null ? null : binding.getRoot();
    }

    /**
     * Tears down in this order: invalidate the paging source, dispose subscriptions, stop EventBus
     * delivery, detach the adapter so the RecyclerView releases it, and drop binding so late
     * callbacks see null.
     */
    @Override
    public void onDestroyView() {
        AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
        if (assistantNotificationsViewModel != null) {
            assistantNotificationsViewModel.invalidateSource();
        }
        if (!this.disposables.isDisposed()) {
            this.disposables.dispose();
        }
        EventBus.getDefault().unregister(this);
        AssistantNotificationsBinding assistantNotificationsBinding = this.binding;
        if (assistantNotificationsBinding != null) {
            assistantNotificationsBinding.recyclerView.setAdapter(null);
        }
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread while this fragment is registered, from onViewCreated to
     * onDestroyView. Only a NOTIFICATION_DISMISS event with a true payload sets page state to
     * zero, and for that type the payload must be a Boolean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AssistantEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getType() == AssistantEvent.Type.NOTIFICATION_DISMISS && ((Boolean) event.getPayload()).booleanValue()) {
            AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
            MutableLiveData pageState = assistantNotificationsViewModel == null ? null : assistantNotificationsViewModel.getPageState();
            if (pageState != null) {
                pageState.setValue(0);
            }
        }
    }

    /**
     * The order matters: views and observers come first, then the endpoint, then the impression
     * tracker that row binding reads, then item observation and EventBus registration. A null or
     * blank endpoint skips all of this and only sets the multi-state view to state 1.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String endpoint2 = this.endpoint;
        // Keeps the endpoint only when it is non-null and non-blank; for example, "  " becomes
        // null.
        if (!((endpoint2 == null || StringsKt.isBlank(endpoint2)) ? false : true)) {
            endpoint2 = null;
        }
        if (endpoint2 != null) {
            setupViews();
            AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
            if (assistantNotificationsViewModel != null) {
                assistantNotificationsViewModel.setDataEndpoint(endpoint2);
            }
            this.impressionTracker = new ImpressionTracker(getActivity(), "assistant");
            observeItems();
            EventBus.getDefault().register(this);
            return;
        }
        AssistantNotificationsBinding assistantNotificationsBinding = this.binding;
        SCMultiStateView multiStateView = assistantNotificationsBinding == null ? null : assistantNotificationsBinding.multiStateView;
        if (multiStateView != null) {
            multiStateView.setViewState(1);
        }
    }

    /**
     * Acts only when the fragment is resumed and goes from not shown to shown: it refreshes, then
     * clears all notifications if the page state count is above zero. For example, with a count of
     * 3 it sends the clear-all request and sets the count to 0; a missing count is treated as 0
     * and clears nothing. visibleToUser is updated in every case.
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (!this.visibleToUser && isLoading && isResumed()) {
            refreshNotifications();
            AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
            Number number = null;
            LiveData pageState = assistantNotificationsViewModel == null ? null : assistantNotificationsViewModel.getPageState();
            if (pageState != null) {
                number = (Integer) pageState.getValue();
            }
            if (number == null) {
                number = 0;
            }
            if (number.intValue() > 0) {
                clearAllNotifications();
            }
        }
        this.visibleToUser = isLoading;
    }

    /** Its tab selected or left: shown to the member, or no longer. */
    @Override
    public void onFragmentSelected(boolean isSelected) {
        setLoading(isSelected);
    }

    /**
     * Copies the event's count into page state, and the observer forwards it to the navigator.
     * Delivery on the main thread matters because LiveData.setValue must be called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(NotificationCounterUpdateEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        AssistantNotificationsViewModel assistantNotificationsViewModel = this.viewModel;
        MutableLiveData pageState = assistantNotificationsViewModel == null ? null : assistantNotificationsViewModel.getPageState();
        if (pageState != null) {
            pageState.setValue(event.getCount());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Stores the endpoint under the "endpoint" key that onCreate reads back; a null endpoint
         * throws.
         */
        public final AssistantNotificationsFragment newInstance(String contentEndpoint) {
            Intrinsics.checkNotNullParameter(contentEndpoint, "contentEndpoint");
            AssistantNotificationsFragment fragment = new AssistantNotificationsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("endpoint", contentEndpoint);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

/*
 * Keeps in-memory lookup tables of assistant actions, bootstrap entries and deeplink routes, fed
 * by three repository LiveData streams, and answers endpoint and title queries from them.
 * refreshLiveData detaches earlier observers and subscribes afresh under the process lifecycle
 * owner. Each emission is copied into its map, keyed by a type string joined to a program id. A
 * non-empty action list also posts true to resultLiveData and triggers fetchCounts, which looks up
 * the inbox and notification count endpoints among the cached actions and, for each one found,
 * subscribes to the repository request and hands the result to an event-posting handler or an
 * error logger. clear disposes those requests, empties the maps and subscribes again.
 */
package app.assistant;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import assistant.AssistantEntry;
import assistant.data.AssistantRepository;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantDeeplinkRoute;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AssistantViewModel implements Clearable {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final AssistantRepository repository;
    /**
     * Actions keyed by action name followed by program id with no separator, so action
     * "inbox_count" for program "p7" is stored under "inbox_countp7"; filled by cacheActions.
     */
    public final Map actionsByKey = new HashMap();
    public LiveData actionLiveData;
    /**
     * Bootstrap entries keyed by entry key followed by entry name, as written by
     * cacheBootstrapItems.
     */
    public final Map bootstrapByKey = new HashMap();
    public LiveData bootstrapLiveData;
    /**
     * Deeplink routes keyed by route type followed by program id, as written by
     * cacheDeeplinkRoutes.
     */
    public final Map deeplinkRoutesByKey = new HashMap();
    public LiveData deeplinkLiveData;

    /**
     * Receives true when the actions stream emits a non-empty list and false when it emits null or
     * an empty list; postValue lets this run from any thread.
     */
    public MutableLiveData resultLiveData = new MutableLiveData();

    @Inject
    public AssistantViewModel(AssistantRepository mAssistantRepository) {
        Intrinsics.checkNotNullParameter(mAssistantRepository, "mAssistantRepository");
        this.repository = mAssistantRepository;
    }

    @Override
    public void clear() {
        // CompositeDisposable.clear disposes the pending count requests but leaves the container
        // usable, so fetchCounts can add to it again afterwards.
        this.disposables.clear();
        this.actionsByKey.clear();
        this.bootstrapByKey.clear();
        this.deeplinkRoutesByKey.clear();
        // Re-subscribing here means the emptied maps are refilled on the streams' next emissions
        // instead of staying empty.
        this.refreshLiveData();
    }

    public final String getActionEndpoint(String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Reads the program key current in StateManager at call time, so results follow program
        // switches without any refresh.
        return this.getActionEndpointFor(action, StateManager.getAppStateProgramKey());
    }

    public final String getActionEndpointFor(String action, String programId) {
        Intrinsics.checkNotNullParameter(action, "action");
        // A null or whitespace-only program id falls back to the current program key, so passing
        // "" or "  " behaves like getActionEndpoint.
        if (programId == null || StringsKt.isBlank(programId)) {
            programId = StateManager.getAppStateProgramKey();
        }
        // The lookup must join the parts in the same order as cacheActions (action, then program
        // id), because plain concatenation has no separator.
        AssistantActions item = (AssistantActions)this.actionsByKey.get(action + programId);
        String fallback = "";
        String endpoint;
        // An unknown action yields an empty string rather than null, and callers test for
        // emptiness; a cached action with a null endpoint makes the check below throw
        // NullPointerException.
        if (item != null) {
            String itemEndpoint = item.endpoint;
            Intrinsics.checkNotNullExpressionValue(itemEndpoint, "endpoint");
            endpoint = itemEndpoint;
        } else {
            endpoint = fallback;
        }

        return endpoint;
    }

    /** Whether the action is cached with an endpoint for the current program. */
    public final boolean isActionPerformed(String action) {
        return !getActionEndpoint(action).isEmpty();
    }

    public final LiveData<Boolean> getResultLiveData() {
        return this.resultLiveData;
    }

    public final String getBootstrapEndpoint(String bootstrapType) {
        Intrinsics.checkNotNullParameter(bootstrapType, "bootstrapType");
        return this.getBootstrapEndpointFor(bootstrapType, StateManager.getAppStateProgramKey());
    }

    public final String getBootstrapEndpointFor(String bootstrapType, String programId) {
        Intrinsics.checkNotNullParameter(bootstrapType, "bootstrapType");
        if (programId == null || StringsKt.isBlank(programId)) {
            programId = StateManager.getAppStateProgramKey();
        }
        // The key is bootstrap type followed by program id, while cacheBootstrapItems stores
        // entries under entry key followed by entry name.
        AssistantEntry item = (AssistantEntry)this.bootstrapByKey.get(bootstrapType + programId);
        String fallback = "";
        String endpoint;
        if (item != null) {
            // The entry's item is dereferenced without a null check, and a null endpoint on it
            // throws NullPointerException at the next line.
            String itemEndpoint = item.getItem().endpoint;
            Intrinsics.checkNotNullExpressionValue(itemEndpoint, "endpoint");
            endpoint = itemEndpoint;
        } else {
            endpoint = fallback;
        }

        return endpoint;
    }

    public final String getBootstrapTitle(String bootstrapType) {
        Intrinsics.checkNotNullParameter(bootstrapType, "bootstrapType");
        // No program id can be passed here; the current StateManager key is always used.
        AssistantEntry entry = (AssistantEntry)this.bootstrapByKey.get(bootstrapType + StateManager.getAppStateProgramKey());
        AssistantBootStrapItem item;
        String title;
        if (entry != null && (item = entry.getItem()) != null) {
            title = item.title;
        } else {
            title = null;
        }
        // A missing title falls back to an empty string
        return title == null ? "" : title;
    }

    public final String getDeeplinkEndpoint(String deeplinkType) {
        Intrinsics.checkNotNullParameter(deeplinkType, "deeplinkType");
        return this.getDeeplinkEndpointFor(deeplinkType, StateManager.getAppStateProgramKey());
    }

    public final String getDeeplinkEndpointFor(String deeplinkType, String programId) {
        Intrinsics.checkNotNullParameter(deeplinkType, "deeplinkType");
        if (programId == null || StringsKt.isBlank(programId)) {
            programId = StateManager.getAppStateProgramKey();
        }
        // The key is deeplink type followed by program id, matching the key order used by
        // cacheDeeplinkRoutes.
        AssistantDeeplinkRoute item = (AssistantDeeplinkRoute)this.deeplinkRoutesByKey.get(deeplinkType + programId);
        String fallback = "";
        String endpoint;
        if (item != null) {
            String itemEndpoint = item.dataEndpoint;
            Intrinsics.checkNotNullExpressionValue(itemEndpoint, "dataEndpoint");
            endpoint = itemEndpoint;
        } else {
            endpoint = fallback;
        }

        return endpoint;
    }

    /**
     * Must run on the main thread, since LiveData.observe and removeObservers require it.
     */
    public final void refreshLiveData() {
        if (this.actionLiveData != null) {
            LiveData current = this.actionLiveData;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActionLiveData");
                current = null;
            }

            // removeObservers with the process owner drops every observer registered with that
            // owner on this LiveData, not only the one added below.
            current.removeObservers(ProcessLifecycleOwner.get());
        }

        if (this.bootstrapLiveData != null) {
            LiveData current = this.bootstrapLiveData;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBootstrapLiveData");
                current = null;
            }

            current.removeObservers(ProcessLifecycleOwner.get());
        }

        if (this.deeplinkLiveData != null) {
            LiveData current = this.deeplinkLiveData;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDeeplinkLiveData");
                current = null;
            }

            current.removeObservers(ProcessLifecycleOwner.get());
        }

        // Which repository stream feeds each field is fixed here: observeInbox feeds the actions
        // map, observeSearchCommands the bootstrap map and observeBootstrap the deeplink map.
        LiveData liveData = this.repository.observeInbox();
        Intrinsics.checkNotNullExpressionValue(liveData, "getActionsLiveData(...)");
        this.actionLiveData = liveData;
        liveData = this.repository.observeSearchCommands();
        Intrinsics.checkNotNullExpressionValue(liveData, "getBootstrapLiveData(...)");
        this.bootstrapLiveData = liveData;
        liveData = this.repository.observeBootstrap();
        Intrinsics.checkNotNullExpressionValue(liveData, "getDeeplinkLiveData(...)");
        this.deeplinkLiveData = liveData;
        liveData = this.actionLiveData;
        LiveData observed = liveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionLiveData");
            observed = null;
        }

        // ProcessLifecycleOwner stays started while the app is in the foreground and is never
        // destroyed, so these observers stay registered until the next refreshLiveData or clear
        // removes them.
        observed.observe(ProcessLifecycleOwner.get(), input -> cacheActions(AssistantViewModel.this, (List)input));
        liveData = this.bootstrapLiveData;
        observed = liveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBootstrapLiveData");
            observed = null;
        }

        observed.observe(ProcessLifecycleOwner.get(), input -> cacheBootstrapItems(AssistantViewModel.this, (List)input));
        liveData = this.deeplinkLiveData;
        observed = liveData;
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDeeplinkLiveData");
            observed = null;
        }

        observed.observe(ProcessLifecycleOwner.get(), input -> cacheDeeplinkRoutes(AssistantViewModel.this, (List)input));
    }

    /**
     * Each call adds new subscriptions, and it runs on every non-empty action emission, so
     * repeated emissions send repeated count requests.
     */
    public final void fetchCounts() {
        String countEndpoint = this.getActionEndpoint("inbox_count");
        // The request is skipped when no inbox_count action with an endpoint is cached for the
        // current program.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(countEndpoint)) {
            CompositeDisposable disposables = this.disposables;
            Single single = this.repository.fetchHistory(countEndpoint);
            // A successful result must be a CounterResponse, because the handler casts it before
            // posting the count event.
            Function1 onCount = AssistantCounterHandler.INSTANCE;
            Consumer consumer = value -> deliverInboxCount(onCount, value);
            Function1 onError = AssistantErrorLogger.INSTANCE;
            disposables.add(single.subscribe(consumer, error -> deliverInboxCountError(onError, error)));
        }

        String notificationsCountUrl = this.getActionEndpoint("notifications_count");
        // The notifications count follows the same route, but its result goes to the notification
        // event and its own logger.
        if (!org.apache.commons.lang3.StringUtils.isEmpty(notificationsCountUrl)) {
            CompositeDisposable disposables = this.disposables;
            Single single = this.repository.fetchHistory(notificationsCountUrl);
            Function1 onCount = NotificationCounterHandler.INSTANCE;
            Consumer consumer = value -> deliverNotificationsCount(onCount, value);
            Function1 onError = NotificationErrorLogger.INSTANCE;
            disposables.add(single.subscribe(consumer, error -> deliverNotificationsCountError(onError, error)));
        }

    }

    public void refresh() {
        this.refreshLiveData();
    }

    /**
     * Runs for every action emission; viewModel is the captured outer instance.
     */
    public static final void cacheActions(AssistantViewModel viewModel, List items) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // A null or empty emission only posts false: the map keeps entries from earlier emissions
        // and no counts are fetched.
        if (items != null && !items.isEmpty()) {
            viewModel.resultLiveData.postValue(Boolean.TRUE);
            AssistantActions action;
            // The map is written in the loop's update clause, after each element is read; a later
            // action with the same action name and program id replaces the earlier one.
            for (Iterator iterator = items.iterator(); iterator.hasNext(); viewModel.actionsByKey.put(action.action + action.programId, action)) {
                action = (AssistantActions)iterator.next();
            }
            // Counts are fetched only after the map is filled, because fetchCounts reads its
            // endpoints from it.
            viewModel.fetchCounts();
        } else {
            viewModel.resultLiveData.postValue(Boolean.FALSE);
        }
    }

    public static final void cacheBootstrapItems(AssistantViewModel viewModel, List items) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        // A null emission leaves the map unchanged; entries are only added or overwritten, never
        // removed, until clear.
        if (items != null) {
            AssistantEntry entry;
            for (Iterator iterator = items.iterator(); iterator.hasNext(); viewModel.bootstrapByKey.put(entry.getKey() + entry.getName(), entry)) {
                entry = (AssistantEntry)iterator.next();
            }
        }

    }

    public static final void cacheDeeplinkRoutes(AssistantViewModel viewModel, List items) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        if (items != null) {
            AssistantDeeplinkRoute item;
            // A later route with the same type and program id replaces the earlier one.
            for (Iterator iterator = items.iterator(); iterator.hasNext(); viewModel.deeplinkRoutesByKey.put(item.type + item.programId, item)) {
                item = (AssistantDeeplinkRoute)iterator.next();
            }
        }

    }

    /**
     * Bridges from RxJava callbacks to Kotlin Function1 handlers; the value returned by invoke is
     * discarded.
     */
    public static final void deliverInboxCount(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static final void deliverInboxCountError(Function1 handler, Object error) {
        handler.invoke(error);
    }

    public static final void deliverNotificationsCount(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static final void deliverNotificationsCountError(Function1 handler, Object error) {
        handler.invoke(error);
    }
}

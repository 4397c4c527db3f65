/*
 * Implements the assistant repository by handing each call to an injected api delegate, adding
 * scheduler choices, error logging and item building on top. Network responses are turned into
 * display items by five builders created in the constructor. Some fetches also write their results
 * to local storage as a side effect: fetchPaged stores messages, fetchDismiss stores commands, and
 * fetchDefaultList fills an empty inbox from stored actions. These nested saves are started with
 * their own subscribe calls, so the outer Single or Completable does not wait for them. bootstrap
 * joins five store steps into one Completable.
 */
package assistant.data;

import app.assistant.items.BootStrapItemMapper;
import app.assistant.items.CommandListBuilder;
import app.assistant.items.LandingItemBuilder;
import app.assistant.items.MessageItemBuilder;
import app.assistant.items.ServicesItemBuilder;

import app.compose.util.DateFormatter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.AssetFiles;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction;
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import com.weldatra.advodroid.assistantredux.AssistantItemType;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import com.weldatra.advodroid.assistantredux.models.CardModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import androidx.arch.core.util.Function;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import androidx.room.EmptyResultSetException;

import text.StringUtils;

public class AssistantRepositoryImpl implements AssistantRepository {

    /**
     * Every read and write in this class goes through this delegate, which shares the interface's
     * name but comes from another package.
     */
    public final app.assistant.data.AssistantRepository api;
    /**
     * Builders by use: responseMapper serves fetchMessages, dataFilter the landing cards,
     * itemMapper the services lists, listMapper loadPage and mapResults, and liveDataMapper
     * getLiveItems.
     */
    public final BootStrapItemMapper responseMapper;
    public final LandingItemBuilder dataFilter;
    public final ServicesItemBuilder itemMapper;
    public final MessageItemBuilder listMapper;
    public final CommandListBuilder liveDataMapper;

    @Inject
    public AssistantRepositoryImpl(app.assistant.data.AssistantRepository api) {
        this.api = api;
        this.responseMapper = new BootStrapItemMapper();
        this.dataFilter = new LandingItemBuilder();
        this.itemMapper = new ServicesItemBuilder();
        this.listMapper = new MessageItemBuilder();
        this.liveDataMapper = new CommandListBuilder();
    }

    @Override
    public Completable bootstrap(final AssistantBootStrapRedux response) {
        // mergeArray subscribes all five store steps under one subscription, and subscribeOn moves
        // that subscription onto the io scheduler. An error from any step is logged and fails the
        // whole Completable.
        return Completable.mergeArray(
                saveActionsCompletable(response.actions),
                saveDeeplinkRoutes(response.deeplinkRoutes),
                saveBootstrapItems(response.assistantBootstrap),
                saveAssets(response.assets),
                saveEmptyInboxActions(response.emptyInboxActions)
        ).subscribeOn(Schedulers.io()).doOnError(Logger::logError);
    }

    public final Completable saveActionsCompletable(final List actions) {
        // Nothing is written until subscription, and no scheduler is set here, so the write runs
        // on whichever thread subscribes; inside bootstrap that is io.
        return Completable.fromAction(() -> saveListSync(actions));
    }

    @Override
    public Completable syncInbox(final String metaString) {
        // The Completable finishes only after the fetched lists have been stored, and that store
        // runs on io.
        return api.fetchAllLists().flatMapCompletable(response -> saveListCompletable(
                metaString,
                response));
    }

    @Override
    public Completable saveTemplates(final List templates) {
        return Completable.fromAction(() -> saveTemplatesSync(templates));
    }

    @Override
    public LiveData getLiveItems() {
        LiveData liveData =  api.observeCachedButtons();
        // Transformations.map rebuilds the command items on the main thread each time the cached
        // buttons change, so observers receive built items rather than raw models.
        return Transformations.map(liveData, commands -> liveDataMapper.buildCommandItems((List) commands));
    }

    public final Completable saveCommands(final List<ApiButtonModel> items, final boolean clear) {
        // The clear flag is passed to the cache unchanged; handleCommandsResponse always passes
        // true.
        return Completable.fromAction(() -> saveItemsWithFlag(items, clear)).subscribeOn(Schedulers.io());
    }

    /**
     * Stores the list response under the given subject
     * @param subject key the items are stored under
     * @param response Assistant Response containing the list to store
     * @return CompletableSource
     */
    private CompletableSource saveListCompletable(final String subject,final AssistantListResponse response){
        return Completable.fromAction(() -> saveListWithSubject(response, subject)).subscribeOn(Schedulers.io());
    }

    /**
     * Fetches the default list and fills an empty inbox with the stored empty inbox actions
     */
    @Override
    public Single fetchDefaultList() {
        // doOnSuccess runs on the thread that delivers the response, and attachEmptyInbox makes a
        // blocking local read on that thread.
        return api.fetchSecondaryList()
                .subscribeOn(Schedulers.io())
                .doOnSuccess(response -> attachEmptyInbox(response));
    }

    @Override
    public Single fetchSearchResults(String token, String apiBase, String requestBody, String lastItemID, String section) {
        // The map runs on io because of observeOn. No subscribeOn is set, so the request starts on
        // the subscriber's thread.
        return api.submitAssistantMessage(token, apiBase, requestBody, lastItemID, section)
                .observeOn(Schedulers.io())
                .map(response -> extractItems(lastItemID, response));
    }

    private static List extractItems(String itemCode, AssistantResponse response) {
        // The response picks its own items by the last item ID given to fetchSearchResults.
        return response.items(itemCode);
    }

    @Override
    public Completable clearItem(final String metaString) {
        // The delete runs on io and completion is delivered on the main thread.
        return Completable.fromAction(
                () -> deleteItemSync(metaString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single fetchSubject(final String id) {
        return api.loadCachedButton(id);
    }

    @Override
    public Single postActions(final AssistantActions actions, final Map header) {
        return api.fetchPollButtonAssets(actions, header);
    }

    @Override
    public Single fetchItems(final String subject) {
        // Only the item list of the response reaches the caller.
        return api.fetchAssistantResponse(subject)
                .observeOn(Schedulers.io())
                .map(AssistantResponse::items);
    }

    @Override
    public Single fetchHistory(final String  subject){
        return api.fetchCounter(subject);
    }

    @Override
    public Single fetchPaged(final String subject, final String cue, final Class clazz, final Map headers, int page) {
        // subject is not sent with the request; it only picks where handleMessageResponse stores
        // the result.
        return api.fetchGenericResponse(
                cue,
                clazz,
                headers)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSuccess(o -> handleMessageResponse(page,subject,o));
    }

    @Override
    public Single fetchMessages(final String subject){
        return api.loadLocalList(subject).map(responseMapper::buildItems);
    }

    /**
     *Save the response based on Subject identifier
     */
    private void handleMessageResponse(int page,String subject,Object o){
        // The stored result depends on the response type. clear is true only when page equals 1,
        // so page 1 passes true and page 2 passes false.
        Logger.d("response");
        if (o instanceof AssistantListResponse){
            // The save is subscribed separately, so fetchPaged can succeed before the messages are
            // stored.
            saveMessages(((AssistantListResponse) o).data,(page==1),subject).subscribe();
        }else if (o instanceof AssistantItemResponse){
            // A single-item response is wrapped in a one-element list so both cases use the same
            // save.
            saveMessages(Collections.singletonList(((AssistantItemResponse) o).data),(page==1),subject).subscribe();
        }else{
            // This runs inside doOnSuccess, so for any other response type fetchPaged fails with
            // this exception.
            throw new ClassCastException("cant cast assistant BaseDataResponse");
        }
    }

    /**
     * @param pageCount page number sent with the request
     * @return list of assistant messages
     */
    @Override
    public Single loadPage(String subject,int pageCount,Map headers) {
        // The caller's map is changed in place: pageCount 3 adds "page" = "3". When headers is
        // null, no page is sent.
        if (headers != null) {
            headers.put(
                    "page",
                    String.valueOf(pageCount));
        }
        // Errors are logged before the thread switch. The map comes after observeOn, so the items
        // are built on the main thread.
        return api.fetchAssistantList(
                subject,
                headers)
                .doOnError(Logger::logError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(listResponse -> mapListResponse(listResponse));
    }

    private AssistantDataPagedResponse mapListResponse(AssistantListResponse listResponse) {
        // The response meta is passed through unchanged, next to the built items.
        return new AssistantDataPagedResponse(
                (List) this.listMapper.buildMessageItems(listResponse.data),
                listResponse.meta);
    }

    @Override
    public Single fetchLandingCardData(final CardModel cardModel, final Map headers) {
        // cardModel.key identifies the card data to fetch. Because doOnSuccess comes before map,
        // the card's priority is updated before its items are built, and both steps run on the
        // main thread.
        return api.fetchLandingCardData(
                cardModel.key,
                headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(landingCardResponse -> applyPageCount(cardModel, landingCardResponse))
                .map(assistantListResponse -> mapLandingCards(cardModel, assistantListResponse));
    }

    @Override
    public Single fetchLandingCards(final AssistantSectionType sectionType, final String header, final Map body) {
        // The same api call is used as in fetchLandingCardData, with header as the key and body as
        // its header map. Items are then built for the given section type instead of a card type.
        return api.fetchLandingCardData(
                header,
                body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(assistantListResponse -> mapLandingCardsWith(sectionType, assistantListResponse));
    }

    private static void applyPageCount(CardModel cardModel, AssistantLandingCardDataResponse landingCardResponse) {
        // priority changes only when the response carries paging meta; otherwise the card keeps
        // its current value.
        if (landingCardResponse.meta != null && landingCardResponse.meta.getPage() != null) {
            cardModel.priority.set(landingCardResponse.meta.getPage().getTotalItemCount());
        }
    }

    @Override
    public void markRead(String id){
        api.clearLandingCache(id);
    }

    @Override
    public LiveData observeFeed(final String subject, final String tag, final String key, final Integer position) {
        return api.observeCounters(
                subject,
                tag,
                key,
                position);
    }

    @Override
    public LiveData observeInbox() {
        return api.observeLandingCards();
    }

    /**
     * Builds the "updated_since" query from the last stored time, or an empty query when there is none
     */
    @Override
    public Single loadRecentSubject() {
        // The stored last time is read locally, a missing value becomes an empty string, and
        // updatedSinceSingle turns the string into the query map.
        return api.loadLocalCommands()
                .onErrorResumeNext(throwable ->  recoverFromError(throwable))
                .flatMap(lastTime -> updatedSinceSingle(lastTime));
    }

    /**
     * A missing stored time is not an error. EmptyResultSetException turns into an empty string,
     * which yields an empty query. Every other error is passed on unchanged.
     */
    private static SingleSource<String> recoverFromError(Throwable throwable) {
        if (throwable instanceof EmptyResultSetException) {
            return Single.just("");
        }
        return Single.error(throwable);
    }

    @Override
    public Single fetchDetail(String id) {
        return api.loadLocalLandingCard(id);
    }

    @Override
    public Single fetchList(String type, int count) {
        // Errors are logged, and the services items are built on the main thread after observeOn.
        return api.fetchServices(type)
                .doOnError(Logger::logError)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> mapServicesResponse(response));
    }

    private AssistantDataPagedResponse mapServicesResponse(AssistantServicesResponse response) {
        // The item type comes from response.data.subject.type through AssistantItemType.fromKey.
        return new AssistantDataPagedResponse(
                (List) this.itemMapper.buildServicesItems(response.data, AssistantItemType.fromKey(response.data.subject.type)),
                response.meta);
    }

    @Override
    public androidx.paging.DataSource.Factory mapResults(final AppConstants.SearchSection sectionType) {
        // mapByPage runs the message builder on each page as it loads, so the paging list holds
        // built items.
        return api.loadMessageByType(sectionType)
                .mapByPage(new Function<List, List>() {
                    @Override
                    public List apply(final List cachedResults) {
                        return listMapper.buildMessageItems(cachedResults);
                    }
                });
    }

    @Override
    public Completable fetchDismiss(final String cue) {
        // ignoreElement turns the fetch into a Completable. The commands are stored by a separate
        // subscription inside doOnSuccess, so completion can arrive before they are written.
        return api.fetchCommands(cue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Logger::logError)
                .doOnSuccess(response -> handleCommandsResponse(response))
                .ignoreElement();
    }

    private void handleCommandsResponse(AssistantAllCommandsResponse response) {
        // Only a non-null empty list is skipped. A null items list still goes to saveCommands.
        if (response.items != null && response.items.isEmpty()) {
            Logger.d("AssistantSearchCommands Empty");
        } else {
            // clear is true, so the new commands replace the cached ones.
            saveCommands(response.items, true).subscribe();
        }
    }

    @Override
    public LiveData observeSearchCommands() {
        return api.observeLists();
    }

    @Override
    public Completable saveSubject(final AssistantMessageApiModel item, final String subjectName) {
        return Completable.fromAction(
                () -> saveSubjectSync(item, subjectName)
        ).subscribeOn(Schedulers.io());
    }

    @Override
    public LiveData observeBootstrap() {
        return api.observeLocalCounters();
    }

    public Completable saveMessages(List data, boolean clear,String subject) {
        return Completable.fromAction(
                () -> saveMessagesSync(data, clear,subject)
        ).subscribeOn(Schedulers.io());
    }

    // Save methods

    public final Completable saveBootstrapItems(final List responseItems) {
        // No scheduler is set here; inside bootstrap this step runs on io.
        return Completable.fromAction(
                () -> saveBootstrapSync(responseItems)
        );
    }

    private void saveBootstrapSync(final List assistantBootstrapRedux) {
        api.saveLists(assistantBootstrapRedux);
    }

    private void saveMessagesSync(List data, boolean clear, String subject) {
        api.cacheMessages(data,clear,subject);
    }

    /**
     * Save local subject to cache
     */
    private void saveSubjectSync(AssistantMessageApiModel subject, String metaData) {
        api.cacheMessage(subject, metaData);
    }

    public final Completable saveAssets(final List lists) {
        // Assets are applied through AssetFiles instead of being stored through the api.
        return Completable.fromAction(
                () -> prepareList(lists)
        );
    }

    public final Completable saveDeeplinkRoutes(final List routes) {
        return Completable.fromAction(
                () -> saveDeeplinkSync(routes)
        );
    }

    public final Completable saveEmptyInboxActions(final List actions) {
        return Completable.fromAction(
                () -> saveEmptyInboxSync(actions)
        );
    }

    private void saveDeeplinkSync(List routes) {
        api.saveLandingItems(routes);
    }

    private void saveItemsWithFlag(List<ApiButtonModel> items,boolean clear) {
        api.cacheButtons(items,clear);
    }

    private void deleteItemSync(String metaString) {
        api.clearCachedMessages(metaString);
    }

    private void saveTemplatesSync(List templatesItems) {
        api.saveActionItems(templatesItems);
    }

    private void saveListWithSubject(AssistantListResponse listResponse , String subject) {
        api.saveCounters(listResponse.data,subject);
    }

    private void saveEmptyInboxSync(List actions) {
        api.saveMessageItems(actions);
    }

    private void saveListSync(List actions) {
        api.saveLandingCards(actions);
    }

    // prepare methods

    private static void prepareList(List lists) {
        AssetFiles.applyAssistantAssets(lists);
    }

    private List mapLandingCards(
            CardModel cardModel,
            AssistantLandingCardDataResponse landingData) {
        // Landing items are built for the card's own type.
        return dataFilter.buildLandingItems(
                landingData.data,
                cardModel.type);
    }

    private List mapLandingCardsWith(
            AssistantSectionType sectionType,
            AssistantLandingCardDataResponse landingData) {
        return dataFilter.buildLandingItems(
                landingData.data,
                sectionType);
    }


    private static SingleSource updatedSinceSingle(String since) {
        // The map is built only when the Single is subscribed.
        return Single.create(emitter -> emitUpdatedSince(since, emitter));
    }

    /**
     * An empty or unparseable time gives an empty map, so the request then has no updated_since
     * filter.
     */
    private static void emitUpdatedSince(String since, SingleEmitter emitter) {
        Map<String, String> lastUpdated = new HashMap<>();
        if (!StringUtils.isEmpty(since)) {
            Date sinceDate = DateFormatter.parseIsoMillisDate(since);
            if (sinceDate != null) {
                // ask only for items updated after the stored time
                lastUpdated.put(
                        "updated_since",
                        DateFormatter.formatDate(new Date(sinceDate.getTime() + 1), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            }
        }
        // No value is emitted after the subscriber has disposed.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(lastUpdated);
        }
    }

    public List buildEmptyInboxItems() {
        final List<AssistantInboxItem> items = new ArrayList<>();
        // blockingGet makes the calling thread wait until the local read for the current program
        // ID has finished on io.
        final List<AssistantEmptyInboxAction> actions = api.loadLocalServices(StateManager.getAppStateProgramId())
                .subscribeOn(Schedulers.io())
                .blockingGet();
        // With no stored actions, an empty list is returned.
        if (!actions.isEmpty()) {
            for (AssistantEmptyInboxAction item : actions) {
                AssistantInboxItem inboxItem = new AssistantInboxItem();
                inboxItem.action = item.getAction();
                inboxItem.buttonImageUrl = item.getIcon();
                inboxItem.inboxItemText = item.getTitle();
                inboxItem.attribution = item.getDescription();
                // The identifier joins program ID and title, so program ID 7 and title Pay give
                // 7Pay.
                inboxItem.identifier = item.getProgramId() + item.getTitle();
                items.add(inboxItem);
            }
        }
        return items;
    }

    private void attachEmptyInbox(AssistantListResponse response) {
        // Only the first block is checked; a null or empty data list leaves the response
        // unchanged.
        if (response.data != null && !response.data.isEmpty()) {
            AssistantMessageApiModel block = response.data.get(0);
            // withEmptyInbox becomes true only when the first block has a subject whose inbox is
            // empty. A null subject or a non-empty inbox sets it to false.
            if (block.subject != null && block.subject.inboxItems.isEmpty()) {
                block.subject.inboxItems.addAll(buildEmptyInboxItems());
                block.withEmptyInbox = true;
            } else {
                block.withEmptyInbox = false;
            }
        }
    }
}

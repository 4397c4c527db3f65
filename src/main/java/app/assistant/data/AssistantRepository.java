/*
 * Single entry point for assistant data, sitting over two local databases and the API client.
 * Fetch methods return the client's lazy Singles unchanged. Load and observe methods read either
 * the application database or the cache database, and save and cache methods write to them.
 * Several reads and writes scope rows to the current program by calling StateManager at call time,
 * so the result depends on the program state when the method runs. The three injected
 * collaborators are the only state; nothing else is kept in fields.
 */
package app.assistant.data;

import assistant.AssistantEntry;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantEmptyInboxAction;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;
import androidx.lifecycle.LiveData;

import app.assistant.AssistantCacheEntry;
import app.assistant.CachedButton;
import androidx.paging.DataSource;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.cache.CacheApplicationDataBase;
import com.weldatra.advodroid.dataprovider.ApplicationDataBase;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Repository for assistant data from the local databases and the API.
 */
public class AssistantRepository {

    public final AssistantApiClient apiClient;
    public final ApplicationDataBase database;
    public final CacheApplicationDataBase cacheDatabase;

    @Inject
    public AssistantRepository(
        ApplicationDataBase appDatabase,
        AssistantApiClient assistantRequestClient,
        CacheApplicationDataBase cacheDb) {
        this.apiClient = assistantRequestClient;
        this.database = appDatabase;
        this.cacheDatabase = cacheDb;
    }

    public void saveLandingItems(final List items) {
        // The program key is read from StateManager on each call, so items are stored under
        // whichever program is current at that moment.
        this.database.getContentDao().prepareAndInsert(items, StateManager.getAppStateProgramKey());
    }

    public void saveMessageItems(final List items) {
        // Scopes by program id, not program key as the other StateManager-scoped writes here do;
        // to read these rows back, pass that id to loadLocalServices.
        this.database.getFlagDao().prepareAndInsert(items, StateManager.getAppStateProgramId());
    }

    public void saveCounters(List items, String programKey) {
        // Here programKey comes from the caller, not from StateManager.
        this.database.getTabDao().buildCards(items, programKey);
    }

    public void cacheMessages(List<AssistantMessageApiModel> messages, boolean isClearCache,
        String cacheKey) {
        // Every message is wrapped with the same cacheKey. An empty list still calls replaceItems,
        // passing isClearCache and cacheKey through.
        List<AssistantCacheEntry> cacheEntries = new ArrayList<>();
        for (AssistantMessageApiModel message : messages) {
            cacheEntries.add(new AssistantCacheEntry(message, cacheKey));
        }
        this.cacheDatabase.getAssistantDao().replaceItems(cacheEntries, isClearCache, cacheKey);
    }

    public Single<AssistantResponse> submitAssistantMessage(String message, String modelJson, String modelName,
                                         String url, String domain) {
        return this.apiClient.submitAssistantMessage(message, modelJson, modelName, url, domain);
    }

    public void saveActionItems(List items) {
        this.database.getProgramEntityDao().updateAssetButtons(items);
    }

    public void cacheMessage(AssistantMessageApiModel message, String cacheKey) {
        // A single insert with no clear flag; the id returned by the DAO is ignored.
        this.cacheDatabase.getAssistantDao().insertAndReturnId(new AssistantCacheEntry(message, cacheKey));
    }

    public void clearLandingCache(String cacheKey) {
        // Goes through the cache database itself; clearCachedMessages instead goes through its
        // assistant DAO.
        this.cacheDatabase.clearTypeInBackground(cacheKey);
    }

    public Single<String> loadLocalCommands() {
        // Reads the assets stored for the current program key as one string.
        return this.database.getProgramEntityDao().fetchAssetSingle(StateManager.getAppStateProgramKey());
    }

    public Single<AssistantAllCommandsResponse> fetchCommands(String endPoint) {
        return this.apiClient.fetchCommands(endPoint);
    }

    public Single<AssistantLandingCardDataResponse> fetchLandingCardData(String endPoint,
        Map data) {
        return this.apiClient.fetchLandingCardData(endPoint, data);
    }

    public Single<AssistantListResponse> fetchAssistantList(String authToken, Map data) {
        return this.apiClient.fetchAssistantList(authToken, data);
    }

    public Single<AssistantServicesResponse> fetchServices(String endPoint) {
        return this.apiClient.fetchServices(endPoint);
    }

    /**
     * Returned raw, because the emitted type depends on clazz.
     */
    public Single fetchGenericResponse(String endPoint,final Class<?> clazz, Map<String, String> data) {
        return this.apiClient.fetchGenericResponse(endPoint, clazz ,data);
    }

    public Single<AssistantListResponse> fetchAllLists() {
        return this.apiClient.fetchAllLists();
    }

    public Single loadLocalLandingCard(String triggerKey) {
        // triggerKey is paired with the current program key from StateManager.
        return this.database.getChannelDao().getActions(triggerKey, StateManager.getAppStateProgramKey());
    }

    public LiveData observeLandingCards() {
        return this.database.getChannelDao().observeActions();
    }

    public LiveData observeCachedButtons() {
        return this.cacheDatabase.getFeedDao().observeCachedCommands();
    }

    public LiveData observeLists() {
        return this.database.getFeedDao().observeAll();
    }

    public Single<List<AssistantEntry>> loadLocalList(String cacheKey) {
        // cacheKey is passed unchanged to findByProgram.
        return this.database.getFeedDao().findByProgram(cacheKey);
    }

    public DataSource.Factory loadMessageByType(
        AppConstants.SearchSection section) {
        // Room hands each create() a fresh data source, as an invalidated one can't be reused.
        final String listType = section.name();
        // section.name() is read once, so every data source this factory creates queries the same
        // list type.
        return new DataSource.Factory() {
            @Override
            public DataSource create() {
                return cacheDatabase.getAssistantDao().queryByListType(listType);
            }
        };
    }

    public Single loadCachedButton(String key) {
        return this.cacheDatabase.getFeedDao().findById(key);
    }

    public LiveData observeLocalCounters() {
        return this.database.getContentDao().observeAll();
    }

    public Single<List<AssistantEmptyInboxAction>> loadLocalServices(String key) {
        // key is passed unchanged to queryByProgramId; saveMessageItems writes through this DAO
        // using StateManager's program id.
        return this.database.getFlagDao().queryByProgramId(key);
    }

    public Single<AssistantListResponse> fetchSecondaryList() {
        return this.apiClient.fetchSecondaryList();
    }

    public Single fetchPollButtonAssets(AssistantActions actions,
        Map<String, String> data) {
        return this.apiClient.fetchPollButtonAssets(actions, data);
    }

    public Single<AssistantResponse> fetchAssistantResponse(String url) {
        return this.apiClient.fetchAssistantResponse(url);
    }

    public LiveData observeCounters(String programKey,
        String assistantModuleId, String triggerKey, Integer isSecondary) {
        // isSecondary is a boxed Integer passed through as is, so null reaches the DAO unchanged.
        return this.database.getTabDao().fetchTlc(programKey, assistantModuleId, triggerKey, isSecondary);
    }

    public Single fetchCounter(String endPoint) {
        return this.apiClient.fetchCounter(endPoint);
    }

    public void clearCachedMessages(String cacheKey) {
        // Deletes by list type using cacheKey, the same key that cacheMessages and cacheMessage
        // attach to entries.
        this.cacheDatabase.getAssistantDao().deleteByListType(cacheKey);
    }

    public void saveLandingCards(List items) {
        this.database.getChannelDao().saveActions(items, StateManager.getAppStateProgramKey());
    }

    public void saveLists(List items) {
        // Rows are seeded under the current program key.
        this.database.getFeedDao().seedFromBootstrap(items, StateManager.getAppStateProgramKey());
    }

    public void cacheButtons(List<ApiButtonModel> buttons, boolean isClearCache) {
        // Each ApiButtonModel becomes one CachedButton, and replaceAll gets the whole list and the
        // clear flag in one call.
        final List<CachedButton> cachedButtons = new ArrayList<>();
        for (ApiButtonModel button : buttons) {
            cachedButtons.add(new CachedButton(button));
        }
        this.cacheDatabase.getFeedDao().replaceAll(cachedButtons, isClearCache);
    }
}

/*
 * Declares the assistant data contract, so callers can load, cache and observe assistant data
 * without knowing where it comes from. Network and local reads return RxJava Single values, writes
 * and syncs return Completable, and ongoing observations return LiveData or a paging
 * DataSource.Factory. markRead is the one method with no reactive return type, so its work happens
 * as part of the call itself.
 */
package assistant.data;

import androidx.lifecycle.LiveData;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.CounterResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapRedux;
import com.weldatra.advodroid.api.model.assistant.AssistantDataPagedResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.assistantredux.AssistantSectionType;
import com.weldatra.advodroid.assistantredux.models.CardModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import androidx.paging.DataSource;

/**
 * Assistant repository contract: loads assistant data and stores it locally
 */
public interface AssistantRepository {

    /**
     * @param pageCount page number sent with the request
     * @return list of assistant messages
     */
    Single<AssistantDataPagedResponse> loadPage(String string, int pageCount, Map stringStringMap);

    /**
     * Removes the locally stored messages kept under metaString.
     */
    Completable clearItem(String metaString);

    /**
     * Fetches every list from the network and stores the result under metaString.
     */
    Completable syncInbox(String metaString);

    Single<AssistantListResponse> fetchDefaultList();

    LiveData getLiveItems();

    Single<ApiButtonModel> fetchSubject(String id);
    Single postActions(AssistantActions actions, Map header);

    /**
     * lastItemID selects which items are taken from the search response.
     */
    Single<List> fetchSearchResults(String token, String apiBase, String requestBody, String lastItemID, String section);

    Completable saveTemplates(List templates);

    Single<List> fetchItems(String subject);

    /**
     * The returned LiveData keeps emitting as the matching stored data changes.
     */
    LiveData observeFeed(String subject, String tag, String key, Integer pageCount);

    LiveData observeInbox();

    /**
     * Paging source whose pages hold built message items for the given search section.
     */
    DataSource.Factory mapResults(AppConstants.SearchSection sectionType);

    Completable saveSubject(AssistantMessageApiModel item, String subject);

    Single fetchLandingCards(AssistantSectionType sectionType, String header, Map body);

    Single fetchLandingCardData(CardModel cardModel, Map headers);
    void markRead(String id);

    Single loadRecentSubject();

    Single<AssistantActions> fetchDetail(String id);

    /**
     * key selects the services type to fetch.
     */
    Single<AssistantDataPagedResponse> fetchList(String key, int pageCount);

    Completable fetchDismiss(String cue);

    Single fetchMessages(final String ticket);

    Single<CounterResponse> fetchHistory(final String  subject);

    <T> Single<T> fetchPaged(final String subject, final String cue, final Class<T> aClass, final Map map, int pageCount);

    LiveData observeBootstrap();

    LiveData observeSearchCommands();

    /**
     * Stores all parts of one bootstrap payload under a single Completable.
     */
    Completable bootstrap(AssistantBootStrapRedux response);
}

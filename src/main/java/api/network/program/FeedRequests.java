/*
 * Builds and sends feed reads for a program, plus one call that sends a filter type in a JSON
 * body, each through GsonRequest.GsonRequestBuilder on the serviceInfoManager that the constructor
 * passes to ServiceInfoHolder.initialize. Each read puts the program id in a params map and adds
 * optional paging, filter and width entries. It then composes a URL from a versioned base and a
 * feed or contents path, and forms a key by appending ids to that URL. Results go to the caller's
 * Volley listener or ApiErrorHandler. fetchResourcePage instead wraps a resources page in an
 * RxJava Single, which ResourceErrorListener fails on error.
 */
package api.network.program;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.ServiceInfoHolder;

import app.web.JsonUtil;

import com.google.gson.JsonObject;
import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.util.ui.UIUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.HashMap;
import java.util.Map;

public class FeedRequests extends ServiceInfoHolder {

    /**
     * Timeout for postFilterType's DefaultRetryPolicy: 30000 ms for the first attempt. With one
     * retry and backoff multiplier 1, Volley grows the timeout by its own size, so the retry waits
     * 60000 ms.
     */
    public final int timeoutMillis = 30 * 1000; //30 seconds
    public FeedRequests(BaseUrlProvider ust) {
        initialize(ust);
    }

    /**
     * Fetches one page of the program feed. Null optional strings are left out of the query, and
     * width is always put with pageWidth as given. Example: programId "p1", newerThanId "n9",
     * isfeatured true and the rest null or false give program=p1, newer_than_id=n9, featured=true
     * plus width.
     */
    public void getFilteredFeed(@NonNull String sessionId,
                                @NonNull String programId,
                                @Nullable String olderThanId,
                                @Nullable String newerThanId,
                                @Nullable String contentChannel,
                                @Nullable String filterType,
                                @Nullable String pageSize, boolean isfeatured,
                                boolean isPersonalized,
                                @Nullable String pageWidth,
                                @NonNull Response.Listener<FeedResponse> listener,
                                @NonNull ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        if (olderThanId != null) params.put("older_than_id", olderThanId);
        if (newerThanId != null) params.put("newer_than_id", newerThanId);
        // A content channel also asks for pinned items, so channel and pinned always travel
        // together.
        if (contentChannel != null) {
            params.put("content_channel", contentChannel);
            params.put("pinned","true");
        }
        if (pageSize != null) params.put("page_size", pageSize);
        if (isfeatured) params.put("featured", "true");
        // Personalization is sent as "1" while featured is sent as "true"; each flag is added only
        // when set.
        if (isPersonalized) params.put("personalized", "1");
        if (filterType != null) params.put("filter_type", filterType);
        params.put("width", pageWidth);

        // The program key from StateManager selects the versioned base, so the base follows the
        // app's current program state rather than the programId argument.
        String url = serviceInfoManager.getVersionedUrl("v2", StateManager.getAppStateProgramKey()) + "feed";
        // Java concatenation turns a null filterType or contentChannel into the text null, so url
        // + "p1" + null + null ends in "p1nullnull". Program, filter and channel change the key,
        // but paging values do not.
        String cacheKey = url + programId + filterType + contentChannel;

        // The session id goes through setUrl and the composed key through setSessionId, the same
        // pairing every request in this class uses.
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Fetches one feed item's contents. The versioned base is chosen from programId joined to
     * programIdKey, so "p1" and "k" give "p1k". The width comes from UIUtil rather than the
     * caller.
     */
    public void getFeedContents(@NonNull String contentId,
                                @NonNull String sessionId,
                                @NonNull String programId,
                                @NonNull String programIdKey,
                                @NonNull Response.Listener<FeedResponse> listener,
                                @NonNull ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("width", UIUtil.getWidth());

        String url = serviceInfoManager.getVersionedUrl("v2", programId + programIdKey) + "feed/" + contentId;
        String cacheKey = url + programId;

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Works like getFeedContents but on the show_contents path of the plain v2 base, sending
     * translate as "true" or "false" from translateFeed.
     */
    public void getTranslatedContents(@NonNull String contentId,
                                @NonNull String sessionId,
                                @NonNull String programId,
                                @NonNull boolean translateFeed,
                                @NonNull Response.Listener<FeedResponse> listener,
                                @NonNull ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("translate", String.valueOf(translateFeed));
        params.put("width",UIUtil.getWidth());

        String url = serviceInfoManager.getVersionedUrl("v2") + "feed/" + contentId + "/show_contents";
        String cacheKey = url + programId;

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Fetches a single item from the v3 programs/{program}/contents/{id} path and parses it as one
     * Feed, not a FeedResponse. Program and session ids are read from StateManager at call time.
     */
    public void getFeedItem(@NonNull String contentId,
                            @NonNull Response.Listener<Feed> listener,
                            @NonNull ApiErrorHandler errorListener) {
        String programId = StateManager.getAppStateProgramId();
        String sessionId = StateManager.getSessionId();

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("width", UIUtil.getWidth());

        String url = serviceInfoManager.getVersionedUrl("v3") + "programs/" + programId +"/contents/" + contentId;
        String cacheKey = url + programId;

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(Feed.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Asks for the translated item: translate is always "true" and, unlike the other reads here,
     * no width parameter is sent.
     */
    public void getTranslatedFeed(@NonNull String contentId,
                                  @NonNull String sessionId,
                                  @NonNull String programId,
                                  @NonNull Response.Listener<FeedResponse> listener,
                                  @NonNull ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("translate", String.valueOf(true));

        String url = serviceInfoManager.getVersionedUrl("v2") + "feed/" + contentId;
        String cacheKey = url + programId;

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Uses the same params and key as getFeedContents, on the show_contents path under the base
     * chosen from programId plus programIdKey.
     */
    public void getShowContents(@NonNull String contentId,
                                @NonNull String sessionId,
                                @NonNull String programId,
                                @NonNull String programIdKey,
                                @NonNull Response.Listener<FeedResponse> listener,
                                @NonNull ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("width", UIUtil.getWidth());

        String url = serviceInfoManager.getVersionedUrl("v2", programId + programIdKey) + "feed/" + contentId + "/show_contents";
        String cacheKey = url + programId;

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Returns a lazy Single. The page size resource is read now, but the request only goes out
     * when the Single is subscribed, and again on each new subscription.
     */
    public Single<FeedResponse> fetchResourcePage(int page) {
        int perPageSize = WeldaTraApplication.getInstance()
                                                 .getResources()
                                                 .getInteger(R.integer.feed_per_page_size);

        return Single.create(emitter -> emitResourcePage(perPageSize, page, emitter));
    }

    /**
     * Requests one numbered page of the resources-filtered feed and routes the outcome into the
     * emitter. Success calls onSuccess with the FeedResponse; failure goes through
     * ResourceErrorListener, which calls onError. When reached from fetchResourcePage, program and
     * session ids are read at subscription time, not when the Single was created.
     */
    public final void emitResourcePage(int perPageSize, int page, SingleEmitter emitter) {
        String programId = StateManager.getAppStateProgramId();
        String sessionId = StateManager.getSessionId();

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("filter_type", "resources");
        params.put("page_size", Integer.toString(perPageSize));
        params.put("page", String.valueOf(page));

        String url = serviceInfoManager.getVersionedUrl("v2", StateManager.getAppStateProgramKey()) + "feed";
        // The key leaves out page and page size, so every page of resources shares one key.
        String cacheKey = url + programId;

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(emitter::onSuccess)
                .setErrorListener(new ResourceErrorListener(this, emitter))
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Sends the body {"filter_type": filterType} through setTag to a path under the unversioned
     * base URL, so "video" becomes {"filter_type":"video"}. No response type or key is set here.
     */
    public <T> void postFilterType(@NonNull String sessionId,
                               @NonNull String path,
                               @NonNull String filterType,
                               @NonNull Response.Listener<T> listener,
                               @NonNull ApiErrorHandler errorListener) {
        JsonObject body = new JsonObject();
        body.addProperty("filter_type", filterType);

        String url = serviceInfoManager.getBaseUrl() + path;

        new GsonRequest.GsonRequestBuilder(url, 1)
                .setTag(JsonUtil.toJson(body))
                .setUrl(sessionId)
                .setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, 1, 1f))
                .setListener(listener)
                .setErrorListener(errorListener)
                .execute();
    }
}

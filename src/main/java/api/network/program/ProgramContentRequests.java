/*
 * Builds requests for program content: flagging an item, a profile's bookmarked, following and
 * submitted feeds, reactions, stats, submission summaries, upload URLs for images and video, and a
 * page feed at a caller-given path. Each method follows one pattern: most put the program id in a
 * params map, build a URL from serviceInfoManager plus a resource path, and form a key by
 * appending an id to that URL. Each then builds and executes a GsonRequest and returns it so the
 * caller can keep it. Optional paging values are tested with StringUtils.isNotEmpty, so both null
 * and empty strings are left out. uploadImageUrls, getVideoUploadUrl and getPageFeed read session
 * and ids from StateManager at call time.
 */
package api.network.program;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.ServiceInfoHolder;

import app.stats.StatsResponse;
import app.web.JsonUtil;

import org.apache.commons.lang3.StringUtils;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.ImageUploadUrlResponse;
import com.weldatra.advodroid.api.model.ReactionsResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.api.model.SubmitSummaryResponse;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProgramContentRequests extends ServiceInfoHolder {
    public ProgramContentRequests(BaseUrlProvider url) {
        initialize(url);
    }

    /**
     * Flags one content item with no params, body or response type; the program id already in the
     * path is appended once more to form the key.
     */
    public GsonRequest flagProgramContent(String sessionId, String programId, String contentId, Response.Listener listener, ApiErrorHandler errorListener) {
        String url = serviceInfoManager.getVersionedUrl("v2") + "programs/" + programId + "/contents/" + contentId + "/flag";
        String requestTag = url + programId;
        return new GsonRequest.GsonRequestBuilder(url, 1)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Lists a profile's bookmarked contents, adding page_size and older_than_id only when
     * non-empty.
     */
    public GsonRequest getBookmarkedFeed(String sessionId, String profileId, String programId, String olderThanId, String pageSize, String pageWidth, String viewed, Response.Listener listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("width", pageWidth);

        if (StringUtils.isNotEmpty(pageSize)) {
            params.put("page_size", pageSize);
        }

        if (StringUtils.isNotEmpty(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }

        // The null check comes first so a null viewed skips the filter instead of throwing. Only
        // the enum name "UNREAD" adds viewed=false; any other value sends no viewed entry.
        if (viewed != null && viewed.equals(AppConstants.ReadFilter.UNREAD.name())) {
            params.put("viewed", "false");
        }

        String url = serviceInfoManager.getVersionedUrl("v2") + "profiles/" + profileId + "/contents/bookmarked";
        String requestTag = url + programId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Lists contents under the profile's following path; only the program is sent, with no paging
     * or width.
     */
    public GsonRequest getFollowingFeed(String sessionId, String profileId, String programId, Response.Listener listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") + "profiles/" + profileId + "/contents/following";
        String requestTag = url + programId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Asks for upload URLs for several images at once. The body is {"urls": [...]} built from
     * fileUrls, program goes as a param, and the key is per profile, so one profile shares it
     * across programs.
     */
    public GsonRequest uploadImageUrls(List<String> fileUrls, Response.Listener<ImageUploadUrlResponse> listener, ApiErrorHandler errorListener) {
        // Allows 60000 ms for the first attempt and one retry; Volley's backoff multiplier 1
        // doubles the timeout to 120000 ms for that retry.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(60 * 1000, 1, 1f);

        String sessionId = StateManager.getSessionId();
        String profileId = StateManager.getProfileId();
        String programId = StateManager.getAppStateProgramId();

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);

        JsonObject body = new JsonObject();
        body.add("urls", JsonUtil.toJsonArray(fileUrls));

        String url = serviceInfoManager.getVersionedUrl("v2") + "submissions/multi_image_upload_urls";
        String cacheKey = url + profileId;

        return new GsonRequest.GsonRequestBuilder(url, 1)
                .setTag(JsonUtil.toJson(body))
                .setParams(params)
                .setResponseType(ImageUploadUrlResponse.class)
                .setRetryPolicy(retryPolicy)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Pages through reactions of one type on a content item; a reactionType R becomes the last
     * path segment, as in contents/{id}/reactions/R.
     */
    public GsonRequest getReactions(String sessionId, String contentId, String programId, String reactionType, String olderThanId, String pageSize, Response.Listener listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);

        if (StringUtils.isNotEmpty(pageSize)) {
            params.put("page_size", pageSize);
        }

        if (StringUtils.isNotEmpty(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }

        String url = serviceInfoManager.getVersionedUrl("v2") + "contents/" + contentId + "/reactions/" + reactionType;
        // Keyed by content id, which the URL already holds, so the key does not change with
        // program or paging.
        String cacheKey = url + contentId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ReactionsResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Uses the same query shape as getBookmarkedFeed without the viewed filter, on the profile's
     * submitted path.
     */
    public GsonRequest getSubmittedFeed(String sessionId, String profileId, String programId, String olderThanId, String pageSize, String pageWidth, Response.Listener listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("width", pageWidth);

        if (StringUtils.isNotEmpty(pageSize)) {
            params.put("page_size", pageSize);
        }

        if (StringUtils.isNotEmpty(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }

        String url = serviceInfoManager.getVersionedUrl("v2") + "profiles/" + profileId + "/contents/submitted";
        String requestTag = url + programId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Reads stats for one item; program and content ids are both in the path, so no params are
     * sent.
     */
    public GsonRequest getFeedStats(String sessionId, String contentId, String programId, Response.Listener listener, ApiErrorHandler errorListener) {
        String url = serviceInfoManager.getVersionedUrl("v2") + "programs/" + programId + "/feed/" + contentId + "/stats";
        String cacheKey = url + contentId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(StatsResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    public GsonRequest getSubmissionStats(String sessionId, String profileId, String programId, Response.Listener<SubmissionStatsResponse> listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") + "profiles/" + profileId + "/submission_stats";
        // Keyed by profile rather than by program, unlike getSubmitSummary.
        String requestTag = url + profileId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(SubmissionStatsResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Reads the program's submissions summary, parsed as SubmitSummaryResponse.
     */
    public GsonRequest getSubmitSummary(String sessionId, String programId, Response.Listener listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") + "submissions/summary";
        String requestTag = url + programId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(SubmitSummaryResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Pages through one type of submission summary. type is appended as a path segment, results
     * are parsed as FeedResponse, and width, page_size and older_than_id are sent as in
     * getSubmittedFeed.
     */
    public GsonRequest getSubmissionsSummary(String sessionId, String programId, String type, String olderThanId, String pageSize, String pageWidth, Response.Listener listener, ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("width", pageWidth);

        if (StringUtils.isNotEmpty(pageSize)) {
            params.put("page_size", pageSize);
        }

        if (StringUtils.isNotEmpty(olderThanId)) {
            params.put("older_than_id", olderThanId);
        }

        String url = serviceInfoManager.getVersionedUrl("v2") + "submissions/summary/" + type;
        String requestTag = url + programId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Asks for a video upload URL for fileType, which is appended to the path; ids come from
     * StateManager and the key is per profile.
     */
    public GsonRequest getVideoUploadUrl(String fileType, Response.Listener<VideoUploadUrlResponse> listener, ApiErrorHandler errorListener) {

        String sessionId = StateManager.getSessionId();
        String profileId = StateManager.getProfileId();
        String programId = StateManager.getAppStateProgramId();

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);

        String url = serviceInfoManager.getVersionedUrl("v2") + "submissions/video_upload_url/" + fileType;
        String requestTag = url + profileId;

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(VideoUploadUrlResponse.class)
                .setUrl(sessionId)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }

    /**
     * Loads a page from a caller-given path under the unversioned base URL, so path must be
     * relative to that base. page is sent as the string given, and program and session come from
     * StateManager.
     */
    public GsonRequest getPageFeed(String path, String page, String pageWidth, Response.Listener listener, ApiErrorHandler errorListener) {
        WeldaTraApplication app = WeldaTraApplication.getInstance();

        String sessionId = StateManager.getSessionId();
        String programId = StateManager.getAppStateProgramId();
        String urlPath = serviceInfoManager.getBaseUrl() + path;
        String requestTag = urlPath + programId;

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        params.put("page", page);
        params.put("width", pageWidth);

        return new GsonRequest.GsonRequestBuilder(urlPath, 0)
                .setResponseType(FeedResponse.class)
                .setUrl(sessionId)
                .setParams(params)
                .setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(requestTag)
                .execute();
    }


}

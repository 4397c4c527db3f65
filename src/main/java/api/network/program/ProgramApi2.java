/*
 * Builds and sends the app's program-related HTTP calls: feeds, content reactions and engagements,
 * channel members and following, profiles and their edit form, org charts, trackable and invite
 * links, avatar uploads, posted responses and profile updates. Each method puts together a URL
 * from the plain or versioned base URL held by the inherited serviceInfoManager. It then fills a
 * GsonRequest builder with query params, an optional body passed through setTag, a response class,
 * a session key and the two callbacks, and calls execute. Session and program identifiers come
 * either from the arguments or from StateManager. Throughout, the session key goes into setUrl and
 * a URL-derived request id into setSessionId. Some methods return the request that execute gives
 * back.
 */
package api.network.program;

import android.net.Uri;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.MultipartRequest2;
import api.client.ServiceInfoHolder;

import text.StringUtils;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.EngagementResponse;
import com.weldatra.advodroid.api.model.FeedResponse;
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.model.SingleContentChannelResponse;
import com.weldatra.advodroid.api.model.TrackableLinksResponse;
import com.weldatra.advodroid.api.model.channels.TopicMembersResponse;
import com.weldatra.advodroid.api.model.iaction.Request;

import com.android.volley.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.web.JsonUtil;

import app.ui.bubble.OrgChartResponse;

import app.compose.util.NetworkUtils;

/**
 * The unchecked suppression covers the raw Response.Listener, Map and Class values handed to the
 * builders. The base URLs come from the inherited serviceInfoManager.
 */
@SuppressWarnings({"unchecked"})
public class ProgramApi2 extends ServiceInfoHolder {

    /**
     * Constructs a Program Api Object
     *
     * @param baseUrlProvider App Base Url
     */
    public ProgramApi2(BaseUrlProvider baseUrlProvider) {
        // The provider is handed to the inherited initialize; every method except getFeed then
        // reads serviceInfoManager to build its URL.
        initialize(baseUrlProvider);
    }

    /**
     * Fetches a feed from the given url
     *
     * @param feedUrl       url of the feed
     * @param httpMethod    name of the HTTP method to be used
     * @param successCb     will be invoked with the {@link FeedResponse}
     * @param errorListener Callback for errors
     */
    public void getFeed(String feedUrl, String httpMethod, Response.Listener successCb,
                        ApiErrorHandler errorListener) {
        // The session key is read from StateManager on each call, so a session change between
        // calls is picked up.
        String key = StateManager.getSessionId();
        // feedUrl is used as the whole URL, with no base prefix; concatenating with an empty
        // string turns a null feedUrl into the text null instead of failing here.
        String url = "" + feedUrl;
        // The method name is mapped to a numeric code by NetworkUtils.methodFromName, and the
        // reply is parsed as FeedResponse.
        new GsonRequest.GsonRequestBuilder(url, NetworkUtils.methodFromName(httpMethod))
                .setResponseType(FeedResponse.class)
                .setUrl(key)
                .setListener(successCb)
                .setErrorListener(errorListener).setSessionId(url)
                .execute();
    }

    /**
     * Sends a request to the given endpoint
     *
     * @param endpoint      endpoint appended to the base url
     * @param successCb     will be invoked on success
     * @param errorListener Callback for errors
     */
    public void getContent(String endpoint, Response.Listener successCb,
                           ApiErrorHandler errorListener) {
        String key = StateManager.getSessionId();
        String url = serviceInfoManager.getBaseUrl() + endpoint;
        // Method code 2 (PUT in Volley's Request.Method numbering) against the plain base URL;
        // unlike getFeed, no response type is set.
        new GsonRequest.GsonRequestBuilder(url, 2)
                .setUrl(key)
                .setListener(successCb)
                .setErrorListener(errorListener).setSessionId(url)
                .execute();
    }

    /**
     * Posts a reaction to a content on a specific program
     *
     * @param sessionId     the sessionId header to use
     * @param contentId     contentId of the content to post a reaction to
     * @param programId     programId of the program to apply the reaction
     * @param value         value of the reaction to send to the server
     * @param successCb     will be invoked with a success or failure of the nature
     *                      of the POST request
     * @param errorListener Callback for errors
     */
    public <T> void postReaction(String sessionId, String contentId, String programId,
                             String value, Response.Listener<T> successCb,
                             ApiErrorHandler errorListener) {
        // The program id is sent as a request parameter, not in the path.
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") +
                "contents/" + contentId
                + "/reactions/" + value;
        // For contentId 42, value like and programId 7 the URL ends in contents/42/reactions/like
        // and the request id ends in like7, so the same reaction on another program gets a
        // different id.
        String requestId = url + programId;
        // Code 1 is POST in Volley's numbering. No response type is set, so T is not tied to a
        // parsed class here.
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setParams(params)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    // Generic call against the plain base URL that uses the stored session key, not a
    // caller-supplied one. The method code defaults to 0 (GET in Volley's numbering) when method
    // is null or empty. Params are set only when map is non-null. A non-null body string becomes
    // the builder tag, the slot the other methods here use for JSON bodies. responseType is passed
    // on even when null.
    public void request(String endPoint,
                        Response.Listener successCb,
                        ApiErrorHandler errorListener,
                        String method,
                        Class responseType,
                        Map map,
                        String body
    ) {
        String key = StateManager.getSessionId();
        String url = serviceInfoManager.getBaseUrl() + endPoint;
        GsonRequest.GsonRequestBuilder builder;
        if (StringUtils.isNotEmpty(method)) {
            builder = new GsonRequest.GsonRequestBuilder(
                    url,
                    NetworkUtils.methodFromName(method)
            );
        } else {
            builder = new GsonRequest.GsonRequestBuilder(
                    url,
                    0
            );
        }

        if (map != null) {
            builder.setParams(map);
        }

        // Only null is skipped, so an empty body string is still set as the tag.
        if (body != null) {
            builder.setTag(body);
        }

        builder.setResponseType(responseType)
                .setUrl(key)
                .setListener(successCb)
                .setErrorListener(errorListener).setSessionId(url)
                .execute();
    }

    /**
     * Posts an engagement to a content on a specific program
     *
     * @param sessionId     the sessionId header to use
     * @param contentId     contentId of the content to post an engagement to
     * @param programId     programId of the program to apply the engagement
     * @param enggType      body of the engagement to send to the server
     * @param successCb     will be invoked with a success or failure of the nature
     *                      of the POST request
     * @param errorListener Callback for errors
     */
    public <T> void postEngagement(String sessionId, String contentId, String programId,
                               String enggType, Response.Listener<T> successCb,
                               ApiErrorHandler errorListener) {
        // The program goes as a parameter, as in postReaction.
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") +
                "contents/" + contentId
                + "/engagements";
        // The request id is the URL plus a fixed engagements suffix, so it depends on the content
        // but not on the program.
        String requestId = url + "engagements";
        // The enggType string is the POST body, sent through setTag, and the reply is parsed as
        // EngagementResponse.
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setParams(params)
                .setTag(enggType)
                .setResponseType(EngagementResponse.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    // Sends code 3 (DELETE in Volley's numbering) to the v3 forget_me path of the program stored
    // in StateManager. The stored program key selects the versioned base URL, while the session
    // comes from the sessionId argument. Returns the request that execute gives back.
    public GsonRequest forgetMe(String sessionId,
                                Response.Listener successCb,
                                ApiErrorHandler errorListener) {
        String url = serviceInfoManager.getVersionedUrl("v3", StateManager.getAppStateProgramKey())
                + "programs/"
                + StateManager.getAppStateProgramId()
                + "/profiles/forget_me";
        String requestId = url + "forget_me";
        return new GsonRequest.GsonRequestBuilder(url, 3)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    // Mirrors postReaction but with code 3 and the reaction id in the path; the request id is
    // again the URL plus the program id.
    public void deleteReaction(String sessionId, String contentId, String programId, String
            reactionId, Response.Listener successCb,
                               ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") +
                "contents/" + contentId
                + "/reactions/" + reactionId;
        String requestId = url + programId;
        new GsonRequest.GsonRequestBuilder(url, 3)
                .setParams(params)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    // Lists a channel's members one page at a time. Program id and program key come from
    // StateManager, the session from the caller, and the reply is parsed as TopicMembersResponse.
    public GsonRequest getChannelMembers(String sessionId, String channelId, int page,
                                         int pageSize, Response.Listener successCb,
                                         ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        // Page numbers are sent as decimal text, for example page 2 and size 20 become page=2 and
        // page_size=20.
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));

        String url = serviceInfoManager.getVersionedUrl("v2", StateManager.getAppStateProgramKey())
                + "programs/"
                + StateManager.getAppStateProgramId()
                + "/content_channels/"
                + channelId + "/members";
        String requestId = url + "members";
        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(TopicMembersResponse.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    public <T> void setChannelFollowed(String sessionId, String programId, String channelId,
                                   Boolean followed, Response.Listener<T> successCb,
                                   ApiErrorHandler errorListener) {
        // followed is a boxed Boolean that the ternary unboxes, so null throws
        // NullPointerException before any request is built. true targets .../follow and false
        // targets .../unfollow.
        String action = followed ? "/follow" : "/unfollow";
        String url = serviceInfoManager.getVersionedUrl("v2")
                + "programs" + "/" + programId
                + "/"
                + "content_channels" + "/"
                + channelId + action;
        // Both directions use code 2, are parsed as SingleContentChannelResponse and use the URL
        // itself as the request id.
        new GsonRequest.GsonRequestBuilder(url, 2)
                .setResponseType(SingleContentChannelResponse.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    // Builds the v3 edit URL for a profile. pagerPager fills the getVersionedUrl slot that the
    // other methods fill with the program key, and pagerTabs is the program path segment. An empty
    // params map is sent. The request id is the fixed text program_memberships, shared with
    // getProfile.
    public GsonRequest getProfileForEdit(String sessionId, String profilePk, String pagerTabs,
                                         String pagerPager, Response.Listener successCb,
                                         ApiErrorHandler errorListener) {
        Map<String, String> params
                = new HashMap<>();

        String url = serviceInfoManager
                .getVersionedUrl("v3", pagerPager)
                + "programs/" + pagerTabs
                + "/profiles/" + profilePk + "/edit";

        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ProfileDataResponse.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId("program_memberships")
                .execute();
    }

    /**
     * Fetches a list of profiles related to a specific profile
     *
     * @param page          page of the profiles to fetch
     * @param pageSize      page size of the profiles to fetch
     * @param profileId     profileId of the main profile to retrieve the related profiles
     * @param level         level of the subordinates
     * @param successCb     will be invoked with a Response type containing the list of the
     *                      profiles object{@link OrgChartResponse} or an error in case of
     *                      a communication error
     * @param errorListener Callback for errors
     * @return returns the Request dispatched on the queue
     */
    public GsonRequest getOrganization(String page, String pageSize, String
            profileId, int level, Response.Listener successCb, ApiErrorHandler errorListener) {
        // Program id and key are read from StateManager while profileId comes from the caller;
        // page and page size arrive already as strings.
        String programId = StateManager.getAppStateProgramId();
        Map<String, String> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", pageSize);
        // The level is turned into text, for example 2 becomes subordinate_level=2.
        params.put("subordinate_level", String.valueOf(level));
        String url = serviceInfoManager
                .getVersionedUrl("v3", StateManager.getAppStateProgramKey())
                + "programs/" + programId + "/profiles/" + profileId
                + "/organization";
        // The only request here with its own retry policy: Volley's DefaultRetryPolicy with a
        // 10000 ms first timeout, up to 2 retries and multiplier 1.0. Volley grows the timeout by
        // the current timeout times the multiplier, so the tries wait about 10000, 20000 and 40000
        // ms. The session is the stored one, not a parameter.
        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(OrgChartResponse.class)
                .setUrl(StateManager.getSessionId())
                .setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 2, 1.0F))
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    // pagerTabs is both the program query parameter and the program path segment, while the
    // versioned base comes from the stored program key. The reply is parsed as
    // ProfileDataResponse.
    public GsonRequest getProfile(String sessionId, String profilePk, String pagerTabs,
                                  Response.Listener successCb,
                                  ApiErrorHandler errorListener) {
        Map<String, String> params
                = new HashMap<>();
        params.put("program", pagerTabs);

        // Instantiating getProfile request.
        String url = serviceInfoManager
                .getVersionedUrl("v3", StateManager.getAppStateProgramKey())
                + "programs/" + pagerTabs
                + "/profiles/" + profilePk;

        // The request id is the fixed text program_memberships, the same as in getProfileForEdit.
        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ProfileDataResponse.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId("program_memberships")
                .execute();
    }

    // Posts (code 1) to the content's trackable_links path with the program as a parameter and
    // parses TrackableLinksResponse.
    public void getTrackableLinks(String sessionId, String contentId, String programId,
                                  Response.Listener successCb,
                                  ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = serviceInfoManager.getVersionedUrl("v2") +
                "contents/" + contentId
                + "/trackable_links";
        // The request id is the URL plus a fixed suffix, so it does not vary by program.
        String requestId = url + "trackable_links";
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setParams(params)
                .setResponseType(TrackableLinksResponse.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    public void createInviteLink(String sessionId, String programId, Response.Listener successCb,
                                 ApiErrorHandler errorListener) {
        String url = serviceInfoManager.getVersionedUrl("v2")
                + "invite_links";
        JsonObject jsonBody = new JsonObject();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric programId before
        // any request is built. For "12" the body is {"program_id":12}, with the id as a JSON
        // number rather than a string.
        jsonBody.addProperty("program_id", Integer.parseInt(programId));
        // Adding the program id to the request id keeps the invite requests of different programs
        // apart.
        String requestId = url + "invite_links" + programId;
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setTag(JsonUtil.toJson(jsonBody))
                .setResponseType(InviteFriendsLinkModel.class)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }

    // Uploads an image as a multipart request to v2 profiles/{profileId}/avatar. The
    // engagementType argument is used both as the program parameter and as the request id suffix.
    // The file name is the URI's last path segment and the file is read from the URI's path.
    public void uploadAvatar(String sessionId, String profileId, String engagementType,
                             Uri imageUri, Response.Listener<com.android.volley.NetworkResponse> successCb,
                             ApiErrorHandler errorListener) {

        String url = new StringBuffer(serviceInfoManager.getVersionedUrl("v2"))
                .append("profiles")
                .append("/")
                .append(profileId)
                .append("/")
                .append("avatar")
                .toString();

        String requestId = url + engagementType;

        Map<String, String> params = new HashMap<>();

        params.put("program", engagementType);

        File uploadImageToServer = new File(imageUri.getPath());

        MultipartRequest2 multipartRequest = new MultipartRequest2(
                url,
                serviceInfoManager.getVersionedUrl("v2"),
                imageUri.getLastPathSegment(),
                "avatar", sessionId,
                requestId,
                uploadImageToServer,
                params,
                successCb,
                errorListener
        );
        // Response caching is turned off for the upload, so no cached reply stands in for a later
        // upload.
        multipartRequest.setShouldCache(false);
        multipartRequest.execute();
    }

    // Posts a caller-built JSON string to v1 responses and sets no response type.
    public void postResponse(String sessionId, String jsonBody, Response.Listener<String>
            successCb, ApiErrorHandler errorListener) {
        String url = serviceInfoManager.getVersionedUrl("v1")
                + "responses";
        // The request id is the URL plus a fixed programs suffix, so every call shares the same
        // id.
        String requestId = url + "programs";
        new GsonRequest.GsonRequestBuilder(url,
                1).setTag(jsonBody)
                .setUrl(sessionId)
                .setListener(successCb)
                .setErrorListener(errorListener)
                .setSessionId(requestId)
                .execute();
    }


    // Builds a profile update whose target can be overridden by the Request object. A non-empty
    // request.endpoint replaces the default v3 profile URL, and a non-empty request.method
    // replaces code 2. userFields is wrapped as the user object of a JSON body sent through
    // setTag. userId fills the setUrl slot that the other methods give the session key.
    public GsonRequest updateProfile(String userId,
                                     Request request,
                                     String profileId,
                                     String programId,
                                     Map userFields,
                                     Response.Listener successCb,
                                     ApiErrorHandler errorListener) {
        HashMap<String, String> params = new HashMap<>();


        params.put("program", programId);

        String endpoint = serviceInfoManager.getVersionedUrl("v3")
                + "programs/"
                + programId + "/profiles/" + profileId;

        // request must not be null. A non-empty endpoint is used as the full URL, with no base
        // prefix.
        if (StringUtils.isNotEmpty(request.endpoint)) {
            endpoint = request.endpoint;
        }

        int method = 2;

        if (StringUtils.isNotEmpty(request.method)) {
            method = NetworkUtils.methodFromName(request.method);
        }

        // The id is built after any override, so it follows the endpoint actually used.
        String requestId = endpoint + "profiles" + profileId;

        JsonObject jsonBodyUser = new JsonObject();
        // Every key and value must be a String: other types throw ClassCastException, and a null
        // map throws NullPointerException. A null value is added as JSON null.
        for (Object key : userFields.keySet()) {
            String keyValue = (String)key;
            jsonBodyUser.addProperty(keyValue, (String) userFields.get(keyValue));
        }
        // For example, userFields {first_name: x} becomes {"user":{"first_name":"x"}}.
        JsonObject jsonBody = new JsonObject();
        jsonBody.add("user",jsonBodyUser);

        return new GsonRequest.GsonRequestBuilder(endpoint, method)
                .setParams(params)
                .setTag(JsonUtil.toJson(jsonBody))
                .setResponseType(ProfileDataResponse.class)
                .setUrl(userId)
                .setListener(successCb)
                .setErrorListener(errorListener).setSessionId(requestId)
                .execute();
    }
}

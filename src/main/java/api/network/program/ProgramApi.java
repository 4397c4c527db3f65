/*
 * Covers program-level calls: program lookup by id, domain, slug, app identifier or any single
 * key, plus bootstrap and startup data, content channels, shortcuts, policies, sessions,
 * membership and push devices. Each method builds a URL from an ApiUrls base plus program and
 * channel ids, usually read from StateManager. It then either executes a GsonRequest builder or
 * sends a LifeCycleAwareApiRequest bound to a LifecycleOwner with caching off. Some program
 * lookups are sent to ApiUrls.overrideBaseUrl when it is set, and fetchProgram also checks
 * CacheManager before doing so. fetchAboutPage, fetchShortcutDetails and fetchChannelShortcuts
 * return the executed GsonRequest; the other methods return nothing and report only through their
 * callbacks.
 */
package api.network.program;

import androidx.lifecycle.LifecycleOwner;

import app.web.JsonUtil;
import app.web.LinkUtil;

import text.StringUtils;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest;
import com.weldatra.advodroid.api.model.BootStrapResponse;
import com.weldatra.advodroid.api.model.PoliciesResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapResponseRedux;
import com.weldatra.advodroid.api.model.channels.AboutPageResponse;
import com.weldatra.advodroid.api.model.channels.ChannelShortcutsResponse;
import com.weldatra.advodroid.api.model.channels.ContentChannelsResponse;
import com.weldatra.advodroid.api.model.channels.ShortcutDetailsResponse;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.model.ConsolidatedProgramData;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.model.PushNotificationRequestResponse;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.ServiceInfoHolder;

import http.HttpResponse;
import http.TimeoutRetryPolicy;

import java.util.HashMap;
import java.util.Map;

public class ProgramApi extends ServiceInfoHolder {

    public ProgramApi(BaseUrlProvider urlProvider) {
        initialize(urlProvider);
    }

    /**
     * Returns whatever execute gives back, so the caller holds the request. It is the only method
     * in this class with TimeoutRetryPolicy(10000, 2, 1.0f).
     */
    public GsonRequest fetchAboutPage(String channelId,String programId,
                                      HttpResponse.SuccessCallback<AboutPageResponse> successListener,
                                      ApiErrorHandler errorlistener) {
        // The program id fills the first placeholder and the channel id the second, the reverse of
        // the parameter order. For example, channel "c1" and program "p1" give
        // programs/p1/content_channels/c1/mobile_about_page.
        String url = ApiUrls.baseUrl("v2") + String.format("programs/%s/content_channels/%s/mobile_about_page",programId,channelId);
        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AboutPageResponse.class)
                .setUrl(StateManager.getSessionId())
                .setRetryPolicy(new TimeoutRetryPolicy(10000, 2, 1.0f))
                .setListener(successListener)
                .setErrorListener(errorlistener)
                .setSessionId(url + "content_channels")
                .execute();
    }

    public GsonRequest fetchShortcutDetails(String shortcutId, String channelId, String sessionId,
                                  HttpResponse.SuccessCallback<ShortcutDetailsResponse> successListener,
                                  ApiErrorHandler errorlistener) {

        // The base, program key and program id come from StateManager, while the channel, shortcut
        // and session id come from arguments. This gives
        // mobile/v1/programs/<program>/channels/<channel>/shortcuts/<shortcut> after the mobile
        // base.
        String url = ApiUrls.mobileBaseUrl(StateManager.getAppStateProgramKey()) + String.format("mobile/v1/programs/%s/channels/%s/shortcuts/%s",StateManager.getAppStateProgramId(),channelId,shortcutId);
        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(ShortcutDetailsResponse.class)
                .setUrl(sessionId)
                .setListener(successListener)
                .setErrorListener(errorlistener)
                .setSessionId(url + "shortcuts")
                .execute();
    }

    public GsonRequest fetchChannelShortcuts(String channelId, String sessionId,
                                             HttpResponse.SuccessCallback<ChannelShortcutsResponse> successListener,
                                             ApiErrorHandler errorlistener) {

        // This is the same URL as fetchShortcutDetails without the trailing shortcut id; both add
        // "shortcuts" to their own URL for the key.
        String url = ApiUrls.mobileBaseUrl(StateManager.getAppStateProgramKey()) + String.format("mobile/v1/programs/%s/channels/%s/shortcuts",StateManager.getAppStateProgramId(),channelId);
        return new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType((ChannelShortcutsResponse.class))
                .setUrl(sessionId)
                .setListener(successListener)
                .setErrorListener(errorlistener)
                .setSessionId(url + "shortcuts")
                .execute();
    }

    public void fetchAssistantBootstrap(
                                    HttpResponse.SuccessCallback<AssistantBootStrapResponseRedux> successListener,
                                    ApiErrorHandler errorListener
    ) {
        String programId = StateManager.getAppStateProgramId();
        // The path after programBaseUrl starts with its own slash, unlike the baseUrl calls in
        // this class, which are followed directly by "programs/".
        String url = ApiUrls.programBaseUrl(StateManager.getAppStateProgramKey())
                        + "/programs/" + programId + "/assistant/bootstrap";

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AssistantBootStrapResponseRedux.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setUrl(StateManager.getSessionId())
                .setSessionId(url + "assistant").execute();
    }

    public void detectBootstrap(
            String packageName,
            String platformType,
            LifecycleOwner owner,
            HttpResponse.SuccessCallback<BootStrapResponse> successListener,
            ApiErrorHandler errListener
    ) {
        // app_identifier and platform are appended to the URL itself, so the request key url +
        // "programs" includes them and differs for each app and platform.
        Map<String, String> params = new HashMap<>();
        params.put("app_identifier", packageName);
        params.put("platform", platformType);
        String url = ApiUrls.baseUrl("default") + "bootstrap/detect";
        url = LinkUtil.appendQueryParams(url, params);

        LifeCycleAwareApiRequest<BootStrapResponse> request = new LifeCycleAwareApiRequest<>(owner, url, null, BootStrapResponse.class, JsonUtil.getGson(), null, successListener, errListener, 0, url + "programs");
        request.setShouldCache(false);
        request.send();
    }

    public void fetchAppStartup(
            String userId,
            String programId,
            HttpResponse.SuccessCallback<ConsolidatedProgramData> successListener,
            ApiErrorHandler errorListener
    ) {
        // A blank program id returns without sending a request or calling either callback.
        if (StringUtils.isBlank(programId))
            return;
        // This params map is never filled, so setParams receives an empty map.
        final Map<String, String> params = new HashMap<>();

        String url = ApiUrls.baseUrl("v3") + String.format("programs/%s/app_startup", programId);
        final TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(30000, 1, 1f);
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ConsolidatedProgramData.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setUrl(userId)
                .setSessionId(url + "programs/%s/app_startup")
                .setRetryPolicy(retryPolicy)
                .execute();
    }

    /**
     * ids is passed on as one unchanged param value. Unlike fetchProgramContentChannels, this
     * method has no blank check on programId.
     */
    public void fetchContentChannels(String userId, String programId, String ids,
                                            HttpResponse.SuccessCallback<ContentChannelsResponse> successListener,
                                            ApiErrorHandler errorListener
    ) {

        Map<String, String> params = new HashMap<>();
        params.put("program_id", programId);
        params.put("ids", ids);
        String url = ApiUrls.baseUrl("v2") + "content_channels";
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ContentChannelsResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setUrl(userId)
                .setSessionId(url + "content_channels").execute();
    }

    public void fetchProgramContentChannels(String userId, String programId,
                                            HttpResponse.SuccessCallback<ContentChannelsResponse> successListener,
                                            ApiErrorHandler errorListener
    ) {

        // Returns without a request on a blank program id. Otherwise it sends the same request as
        // fetchContentChannels without the ids param.
        if (StringUtils.isBlank(programId))
            return;
        Map<String, String> params = new HashMap<>();
        params.put("program_id", programId);

        String url = ApiUrls.baseUrl("v2") + "content_channels";
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ContentChannelsResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setUrl(userId)
                .setSessionId(url + "content_channels").execute();
    }

    public void fetchPolicies(
            String userId,
            HttpResponse.SuccessCallback<PoliciesResponse> successListener, ApiErrorHandler errorListener) {

        // The program id comes from StateManager, while the user id is supplied by the caller.
        String programId = StateManager.getAppStateProgramId();

        String url = ApiUrls.baseUrl("v1") + "programs/" + programId + "/policies";
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(PoliciesResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "policies")
                .execute();
    }


    /**
     * xsidHeader is passed into the LifeCycleAwareApiRequest here; the other lifecycle requests in
     * this class pass null in that position.
     */
    public void fetchProgram(
            LifecycleOwner owner,
            String xsidHeader,
            String programId,
            HttpResponse.SuccessCallback<ProgramResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        String url = ApiUrls.baseUrl("v2") + "programs/" + programId;

        Map<String, String> params = new HashMap<>();
        // resolution=xxlarge is kept in both branches below, so the override request carries it
        // alongside program_id.
        params.put("resolution", "xxlarge");

        // Both conditions must hold: the program is missing from CacheManager and an override base
        // URL is set. A cached program still goes to the v2 path even when an override is present.
        if (CacheManager.Companion.getInstance().getProgramById(programId) == null && StringUtils.isNotBlank(ApiUrls.overrideBaseUrl())) {
            // uncached program: fetch it from the override host
            url = ApiUrls.overrideBaseUrl() + "/v1/programs";
            params.put("program_id", programId);
        }
        // Query params are appended before the key is built, so the key url + "programs" changes
        // with the program id and the branch taken.
        url = LinkUtil.appendQueryParams(url, params);
        LifeCycleAwareApiRequest<ProgramResponse> request = new LifeCycleAwareApiRequest<>(
                owner,
                url,
                null,
                ProgramResponse.class,
                JsonUtil.getGson(),
                xsidHeader,
                successListener,
                errorListener,
                0,
                url + "programs"
        );
        request.setShouldCache(false);
        request.send();

    }


    /**
     * Fetch program by domain
     */

    public void fetchProgramByDomain(
            String domain,
            HttpResponse.SuccessCallback<ProgramResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("domain", domain);
        String url = ApiUrls.baseUrl("v2") + "programs";
        // Any non-blank override sends domain lookups there whatever the cache holds, unlike
        // fetchProgram.
        if (StringUtils.isNotBlank(ApiUrls.overrideBaseUrl())) {
            url = ApiUrls.overrideBaseUrl() + "/v1/programs";
        }
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ProgramResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }


    public void fetchProgramByAppIdentifier(
            String appIdentifier,
            String platform,
            HttpResponse.SuccessCallback<ProgramResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("app_identifier", appIdentifier);
        params.put("platform", platform);
        params.put("resolution", "xxlarge");

        // There is no override branch, so lookups by app identifier always go to the v2 programs
        // endpoint.
        String url = ApiUrls.baseUrl("v2") + "programs";
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ProgramResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();

    }

    /**
     * Fetch Program using org and program slug
     */

    public void fetchProgramByOrgSlug(
            String orgSlug,
            String programSlug,
            HttpResponse.SuccessCallback<ProgramResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("org_slug", orgSlug);
        params.put("program_slug", programSlug);
        String url = ApiUrls.baseUrl("v2") + "programs";
        // Uses the same override rule as fetchProgramByDomain: a non-blank override replaces the
        // v2 base with its /v1/programs path.
        if (StringUtils.isNotBlank(ApiUrls.overrideBaseUrl())) {
            url = ApiUrls.overrideBaseUrl() + "/v1/programs";
        }

        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(ProgramResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }


    /**
     * Fetch program from the given url with a single query parameter
     */
    public void fetchProgramByKey(
            String url,
            LifecycleOwner owner,
            String paramKey,
            String paramValue,
            HttpResponse.SuccessCallback<ProgramResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        // The key is taken before the param is appended, so every lookup on one URL shares a key
        // whatever the value. For example, url "u" with slug=a or slug=b both use "uprograms".
        String urlKey = url + "programs";
        Map<String, String> params = new HashMap<>();
        params.put(paramKey, paramValue);

        url = LinkUtil.appendQueryParams(url, params);
        LifeCycleAwareApiRequest<ProgramResponse> request = new LifeCycleAwareApiRequest<>(
                owner,
                url,
                null,
                ProgramResponse.class,
                JsonUtil.getGson(),
                null,
                successListener,
                errorListener,
                0,
                urlKey
        );
        // Uses the same TimeoutRetryPolicy(0, -1, 1f) as the sign-in calls, but sets it on the
        // built request rather than through a builder.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(0, -1, 1f);
        request.setRetryPolicy(retryPolicy);

        request.setShouldCache(false);
        request.send();
    }


    /**
     * Creates a session for the current program and delivers the response as a raw String.
     * protected is written as a JSON boolean.
     */
    public void createSession(boolean isProtected,
                              HttpResponse.SuccessCallback<String> successListener,
                              ApiErrorHandler errorListener) {
        WeldaTraApplication.getInstance();
        String programId = StateManager.getAppStateProgramId();
        String url = ApiUrls.baseUrl("v2") + "sessions";
        // The key is the sessions URL with "sessions" appended once more.
        String urlKey = url + "sessions";
        JsonObject object = new JsonObject();
        object.addProperty("program_id", programId);
        object.addProperty("protected", isProtected);
        new GsonRequest.GsonRequestBuilder(url, 2)
                .setTag(JsonUtil.toJson(object))
                .setListener(successListener)
                .setResponseType(String.class)
                .setUrl(StateManager.getSessionId())
                .setErrorListener(errorListener)
                .setSessionId(urlKey)
                .execute();
    }

    /**
     * @param programIds (optional) program ids to log out of as well
     */

    public void logout(String appIdentifier, String programId, String sessionId, String programIds, HttpResponse.SuccessCallback successListener, ApiErrorHandler errorListener) {
        // Logout uses method code 1 with params only, and the session to end is passed in through
        // setUrl.
        String url = ApiUrls.baseUrl("v2") + "sessions/logout";
        Map<String, String> params = new HashMap<>();
        params.put("program_id", programId);
        params.put("app_identifier", appIdentifier);
        // A blank programIds leaves the program_ids param out entirely.
        if (StringUtils.isNotBlank(programIds)) {
            params.put("program_ids", programIds);
        }
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setParams(params)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setUrl(sessionId)
                .setSessionId(url + "sessions")
                .execute();
    }

    public void requestProgramMembership(String userId, String programId, String body,
                                         HttpResponse.SuccessCallback<ProgramMembershipRequestResponse> successListener,
                                         ApiErrorHandler errorListener) {

        // The program id is a path segment, and the caller's body is sent as-is through setTag
        // with method code 2.
        String url = ApiUrls.baseUrl("v2")+ "program_memberships/" + programId;
        new GsonRequest.GsonRequestBuilder(url, 2)
                .setTag(body)
                .setResponseType(ProgramMembershipRequestResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setUrl(userId)
                .setSessionId(url + "programs")
                .execute();
    }


    public void registerPushDevice(
            String userId,
            PushNotificationRequestResponse body,
            HttpResponse.SuccessCallback<PushNotificationRequestResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        // The device body is serialized with JsonUtil here, and the v1 base is keyed by the
        // current program key.
        String url = ApiUrls.baseUrlForKey("v1", StateManager.getAppStateProgramKey()) + "push_notification_devices";
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setTag(JsonUtil.toJson(body))
                .setResponseType(PushNotificationRequestResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "push_notification_devices")
                .execute();
    }

    public void unregisterPushDevice(
            String userId,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener) {
        String programId = StateManager.getAppStateProgramId();
        // Unregistering sends no body or params. The devices are addressed through the program
        // path under the v2 base, with method code 3 instead of the 1 used for registration.
        String url = ApiUrls.baseUrlForKey("v2", StateManager.getAppStateProgramKey()) + "programs/" + programId + "/push_notification_devices";
        new GsonRequest.GsonRequestBuilder(url, 3)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "push_notification_devices")
                .execute();
    }
}

/*
 * Wraps the assistant endpoints. Each method reads the current session id from StateManager and
 * builds a URL by adding a command or a program-scoped path to an assistant base URL. It then
 * gives everything to a GsonRequest builder, whose execute call sends the request and delivers the
 * parsed model or an error to the supplied callbacks. Nothing is returned, so callers learn the
 * outcome only through those callbacks. The class holds no fields; the constructor's only work is
 * to pass the URL provider to initialize from ServiceInfoHolder.
 */
package api.network.program;

import app.compose.util.RequestMethods;
import app.web.JsonUtil;

import text.StringUtils;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.ServiceInfoHolder;

import http.HttpResponse;
import http.TimeoutRetryPolicy;

import java.util.Map;

public class AssistantApi extends ServiceInfoHolder {

    public AssistantApi(BaseUrlProvider urlProvider) {
        initialize(urlProvider);
    }

    /**
     * This is the most open request here: the caller picks the command path, the HTTP method by
     * name, the response model, optional params and an optional raw body. A blank method name
     * falls back to method code 0. A null params map or null body is not set on the builder at
     * all, rather than being sent empty.
     */
    public void sendAssistantRequest(
            String cmd,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener,
            String method,
            Class responseClazz,
            Map<String, String> params,
            String body) {

        // Every request in this class passes the session id through setUrl and a URL-based string
        // through setSessionId; new methods should follow the same pairing.
        String userId = StateManager.getSessionId();
        // cmd is appended with no separator or encoding, so it must already hold the exact
        // remaining path and any query string.
        String url = ApiUrls.assistantApiUrl() + cmd;

        GsonRequest.GsonRequestBuilder builder = new GsonRequest.GsonRequestBuilder(url, StringUtils.isNotBlank(method) ? RequestMethods.fromName(method) : 0);
        if (params != null)
            builder.setParams(params);

        // The body string is attached with setTag and is not serialized again here, so it must
        // already be the final payload text.
        if (body != null)
            builder.setTag(body);

        builder.setResponseType(responseClazz)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    /**
     * Fetches the full command list with a GET resolved by name and parses it into
     * AssistantAllCommandsResponse; no params or body are sent.
     */
    public void fetchAllCommands(
            String cmd,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener
    ) {
        String userId = StateManager.getSessionId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        new GsonRequest.GsonRequestBuilder(url, RequestMethods.fromName("GET"))
                .setResponseType(AssistantAllCommandsResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    /**
     * fetchAssistantList and fetchAssistantData build the same request and differ only in the
     * response model. params goes straight to setParams with no null check, unlike
     * sendAssistantRequest.
     */
    public void fetchLandingCards(
            String cmd,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener,
            Map<String, String> params) {
        String userId = StateManager.getSessionId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AssistantLandingCardDataResponse.class)
                .setParams(params)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    public void fetchAssistantList(
            String cmd,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener,
            Map<String, String> params) {
        String userId = StateManager.getSessionId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AssistantListResponse.class)
                .setParams(params)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }


    /**
     * generic request function to send request to different commands
     */

    public void fetchAssistantData(
            String cmd,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener,
            Class responseClazz,
            Map<String, String> params) {
        // responseClazz decides the parsed model, so the success callback receives whatever type
        // the caller names here.
        String userId = StateManager.getSessionId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(responseClazz)
                .setParams(params)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    /**
     * The listener is typed for AssistantServicesResponse, which matches the response type set on
     * the builder.
     */
    public void fetchAssistantServices(
            String cmd,
            HttpResponse.SuccessCallback<AssistantServicesResponse> successListener,
            ApiErrorHandler errorListener
    ) {
        String userId = StateManager.getSessionId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AssistantServicesResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    public void fetchAssistantInbox(
            HttpResponse.SuccessCallback<AssistantListResponse> successListener,
            ApiErrorHandler errorListener) {
        // Unlike the cmd-based methods, this path is built from assistantBaseUrl, a slash and the
        // current program id. For example, program id p1 gives <base>/programs/p1/assistant/inbox.
        String url = ApiUrls.assistantBaseUrl() + "/" + String.format("programs/%s/assistant/inbox", StateManager.getAppStateProgramId());
        String userId = StateManager.getSessionId();
        new GsonRequest.GsonRequestBuilder(url, RequestMethods.fromName("GET"))
                .setResponseType(AssistantListResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    public void fetchAssistantResponse(
            String cmd,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener
    ) {
        // A blank or null cmd returns before any request is built, so neither callback runs and
        // the caller gets no signal.
        if (StringUtils.isBlank(cmd))
            return;
        WeldaTraApplication.getInstance();
        String userId = StateManager.getSessionId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AssistantResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    public void fetchIntegrations(
            HttpResponse.SuccessCallback<AssistantListResponse> successListener,
            ApiErrorHandler errorListener) {
        String userId = StateManager.getSessionId();
        String programId = StateManager.getAppStateProgramId();
        // The query values button_limit=3 and width=1284 are fixed here and do not depend on any
        // argument.
        String url = ApiUrls.assistantBaseUrl() + "/programs/" + programId +
                        "/assistant/integrations?button_limit=3&width=1284";
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(AssistantListResponse.class)
                .setUrl(userId)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url)
                .execute();
    }

    /**
     * Searches the assistant with an HTTP method chosen per call. The body is either a request
     * object built by the caller or one put together from query and context.
     */
    public void searchAssistant(
            String query,
            String cmd,
            String method,
            String reqObject,
            String context,
            HttpResponse.SuccessCallback<AssistantResponse> successCallback,
            ApiErrorHandler errorListener
    ) {

        // Search is the only request in this class that sets its own TimeoutRetryPolicy instead of
        // the builder default.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(60000, 1, 1f);
        String userId = StateManager.getSessionId();
        String programID = StateManager.getAppStateProgramId();
        String url = ApiUrls.assistantApiUrl() + cmd;
        // The key adds "search" and the program id to the URL, so the same command under two
        // programs gives two keys. For example, url "u" and program "p1" give "usearchp1".
        String urlKey = url + "search" + programID;
        JsonObject object = new JsonObject();
        // A blank query is left out of the JSON entirely rather than sent as an empty string.
        if (StringUtils.isNotBlank(query)) {
            object.addProperty("query", query);
        }
        // Context defaults to "assistant" when blank, so the generated body always has a context
        // property. For example, query "hr" with no context gives
        // {"query":"hr","context":"assistant"}.
        object.addProperty("context", StringUtils.isNotBlank(context) ? context : "assistant");

        // A non-blank reqObject takes precedence, and the query/context object built above is then
        // not sent.
        new GsonRequest.GsonRequestBuilder(url, StringUtils.isNotBlank(method) ? RequestMethods.fromName(method) : 0)
                .setTag(StringUtils.isNotBlank(reqObject) ? reqObject : JsonUtil.toJson(object))
                .setRetryPolicy(retryPolicy)
                .setResponseType(AssistantResponse.class)
                .setUrl(userId)
                .setListener(successCallback)
                .setErrorListener(errorListener)
                .setSessionId(urlKey)
                .execute();
    }
}

/*
 * Sends the sign-in, registration, password, invite, session, onboarding and discovery calls. Most
 * methods build a URL from an ApiUrls base chosen by API version and program key. They put the
 * inputs either into a params map or into a JSON body serialized by JsonUtil and attached with
 * setTag, then send it through the GsonRequest builder with the callbacks. fetchAuthenticationFlow
 * and fetchDiscovery instead build a LifeCycleAwareApiRequest bound to a LifecycleOwner, switch
 * caching off and call send. Results arrive only through the callbacks.
 */
package api.network.program;

import androidx.lifecycle.LifecycleOwner;

import app.web.JsonUtil;
import app.web.LinkUtil;

import text.StringUtils;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.model.ValidateInivteResponse;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.ServiceInfoHolder;

import http.HttpResponse;
import http.TimeoutRetryPolicy;

import java.util.HashMap;
import java.util.Map;

public class AuthenticationApi extends ServiceInfoHolder {


    public AuthenticationApi(BaseUrlProvider urlProvider) {
        initialize(urlProvider);
    }


    /**
     * Confirm email address with the given token
     */
    public void redeemEmailConfirmation(
            String program,
            String programKey,
            String token,
            HttpResponse.SuccessCallback successListener,
            ApiErrorHandler errorListener
    ) {
        // The program and token go as params, not as a JSON body, with method code 2.
        Map<String, String> params = new HashMap<>();
        params.put("program", program);
        params.put("token", token);
        // baseUrlForKey receives program and programKey joined together; for example, "acme" and
        // "k1" give "acmek1". The key passed to setSessionId adds "programs" to the final URL.
        String url = ApiUrls.baseUrlForKey("v1", program + programKey) + "authentications/email_confirmations/redeem";
        new GsonRequest.GsonRequestBuilder(url, 2).setParams(params)
                .setResponseType(AuthenticationResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }

    /**
     * request reset code to reset password
     */
    public void requestPasswordReset(HttpResponse.SuccessCallback<AuthenticationFlowResponse> successListener, ApiErrorHandler errorListener) {
        // The program comes from StateManager rather than from a parameter, and the current
        // session id is attached, so app state must already hold a program.
        String programId = StateManager.getAppStateProgramId();
        Map<String, String> params = new HashMap<>();
        params.put("program", programId);
        String url = ApiUrls.baseUrl("v1") + "authentications/password_resets";
        new GsonRequest.GsonRequestBuilder(url, 0).setParams(params)
                .setUrl(StateManager.getSessionId())
                .setResponseType(AuthenticationFlowResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }

    /**
     * Reset the password with the code provided
     */
    public void resetPassword(String resetCode,
                              String program,
                              String programKey,
                              HttpResponse.SuccessCallback<AuthenticationFlowResponse> successListener,
                              ApiErrorHandler errorListener) {
        Map<String, String> params = new HashMap<>();
        params.put("program", program);

        // The reset code becomes the last path segment without escaping, e.g. code "abc" gives
        // .../password_resets/abc. Only the program goes into params.
        String url = ApiUrls.baseUrlForKey("v1", program + programKey) + "authentications/password_resets/" + resetCode;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setParams(params)
                .setResponseType(AuthenticationFlowResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }

    /**
     * validate invite token
     */
    public void validateInvite(String token,
                               String programKey,
                               HttpResponse.SuccessCallback<ValidateInivteResponse> successListener,
                               ApiErrorHandler errorListener) {
        // The v2 base here is keyed by programKey alone, not by program plus key, and the token is
        // appended straight onto the path.
        String url = ApiUrls.baseUrlForKey("v2", programKey) + "authentications/invites/validate/" + token;
        new GsonRequest.GsonRequestBuilder(url, 0)
                .setResponseType(ValidateInivteResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }

    /**
     * Register new user with program id and token
     */

    public void registerUser(String program, String programKey, String token, String password, String endpoint,
                             HttpResponse.SuccessCallback<AuthenticationResponse> successListener,
                             ApiErrorHandler errorListener) {
        // Credentials travel in a JSON body attached with setTag, not as params.
        JsonObject object = new JsonObject();
        object.addProperty("program", program);
        object.addProperty("password", password);
        object.addProperty("token", token);
        // endpoint is chosen by the caller and appended to the mobile base. That base is keyed by
        // program plus programKey, the same joined form used by redeemEmailConfirmation and
        // resetPassword.
        String url = ApiUrls.mobileBaseUrl(program + programKey) + endpoint;
        // registerUser, changePassword, validateSession and signIn all set this same
        // TimeoutRetryPolicy(0, -1, 1f) instead of the builder default.
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(0, -1, 1f);
        new GsonRequest.GsonRequestBuilder(url, 2)
                .setTag(JsonUtil.toJson(object))
                .setResponseType(AuthenticationResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setSessionId(url + "programs")
                .execute();

    }

    /**
     * Change password with current password and new password
     */

    public void changePassword(String program, String newPassword, String oldPassword, String endpoint,
                               HttpResponse.SuccessCallback<AuthenticationResponse> successListener,
                               ApiErrorHandler errorListener) {
        JsonObject object = new JsonObject();
        object.addProperty("program", program);
        object.addProperty("password", newPassword);
        object.addProperty("old_password", oldPassword);
        // Posts to authBaseUrl plus the caller's endpoint. Unlike registerUser, it attaches the
        // current session id, and the body carries both the new and the old password.
        String url = ApiUrls.authBaseUrl() + endpoint;
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(0, -1, 1f);
        new GsonRequest.GsonRequestBuilder(url, 2)
                .setTag(JsonUtil.toJson(object))
                .setUrl(StateManager.getSessionId())
                .setResponseType(AuthenticationResponse.class)
                .setListener(successListener)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setSessionId(url + "programs")
                .execute();
    }

    /**
     * validate session
     */


    public void validateSession(String sessionId, String program, String password,
                                HttpResponse.SuccessCallback successCallback,
                                ApiErrorHandler errorListener) {
        // The session to check is passed in through setUrl rather than read from StateManager, so
        // it need not be the current session.
        String url = ApiUrls.baseUrl("v2") + "sessions/validate";
        JsonObject object = new JsonObject();
        object.addProperty("program", program);
        // A blank password is left out, so the body may hold only the program.
        if (StringUtils.isNotBlank(password)) {
            object.addProperty("password", password);
        }
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(0, -1, 1f);
        new GsonRequest.GsonRequestBuilder(url, 1)
                .setTag(JsonUtil.toJson(object))
                .setListener(successCallback)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setUrl(sessionId)
                .setSessionId(url + "programs")
                .execute();
    }

    /**
     * Fetches the authentication flow through a LifeCycleAwareApiRequest bound to owner, with a
     * null header value and caching switched off before send.
     */
    public void fetchAuthenticationFlow(
            LifecycleOwner owner,
            String program,
            String programKey,
            HttpResponse.SuccessCallback<AuthenticationFlowResponse> successCallback,
            ApiErrorHandler errorListener
    ) {
        Map<String, String> params = new HashMap<>();
        params.put("program", program);

        // urlKey is kept without the query string, and the request key then appends
        // "authentications" a second time. For example, base "b/" gives the key
        // "b/authenticationsauthentications", while the URL is "b/authentications" plus the
        // program query.
        String urlKey = ApiUrls.baseUrlForKey("v1", programKey) + "authentications";
        String url = LinkUtil.appendQueryParams(urlKey, params);

        LifeCycleAwareApiRequest<AuthenticationFlowResponse> request = new LifeCycleAwareApiRequest<>(
                owner,
                url,
                null,
                AuthenticationFlowResponse.class,
                JsonUtil.getGson(),
                null,
                successCallback,
                errorListener,
                0,
                urlKey + "authentications"

        );
        request.setShouldCache(false);
        request.send();
    }


    public void fetchDiscovery(
            LifecycleOwner owner,
            HttpResponse.SuccessCallback<AuthenticationFlowResponse> successListener,
            ApiErrorHandler errorListener

    ) {
        // Discovery takes no program input, and the plain URL also serves as the request key.
        String urlKey = ApiUrls.baseUrl("default") + "discovery";
        LifeCycleAwareApiRequest<AuthenticationFlowResponse> request = new LifeCycleAwareApiRequest<>(
                owner,
                urlKey,
                null,
                AuthenticationFlowResponse.class,
                JsonUtil.getGson(),
                null,
                successListener,
                errorListener,
                0,
                urlKey
        );
        request.setShouldCache(false);
        request.send();
    }


    /**
     * Signs in through an endpoint and method code chosen by the caller. Only programKey selects
     * the mobile base here, whereas registerUser uses program plus key.
     */
    public void signIn(String programName, String programKey,
                       String username,
                       String password,
                       boolean tncAccepted,
                       String signInMethod,
                       int method,
                       String token,
                       HttpResponse.SuccessCallback<AuthenticationResponse> successCallback,
                       ApiErrorHandler errorListener) {

        String url = ApiUrls.mobileBaseUrl(programKey) + signInMethod;
        String urlKey = url + "programs";
        JsonObject object = new JsonObject();
        object.addProperty("program", programName);
        // The terms flag is sent as the string "true" or "false", not as a JSON boolean.
        object.addProperty("t_and_c", String.valueOf(tncAccepted));
        if (StringUtils.isNotBlank(username)) {
            // The username is passed through normalizeEmail before it is sent as email. A blank
            // username, password or token is each left out, so the body holds only the credentials
            // the caller supplied.
            object.addProperty("email", StringUtils.normalizeEmail(username));
        }
        if (StringUtils.isNotBlank(password)) {
            object.addProperty("password", password);
        }
        if (StringUtils.isNotBlank(token)) {
            object.addProperty("token", token);
        }
        TimeoutRetryPolicy retryPolicy = new TimeoutRetryPolicy(0, -1, 1f);
        new GsonRequest.GsonRequestBuilder(url, method)
                .setTag(JsonUtil.toJson(object))
                .setResponseType(AuthenticationResponse.class)
                .setListener(successCallback)
                .setErrorListener(errorListener)
                .setRetryPolicy(retryPolicy)
                .setSessionId(urlKey)
                .execute();
    }

    public void submitOnboarding(String userId,
                                 String reqObject,
                                 HttpResponse.SuccessCallback<String> successCallback,
                                 ApiErrorHandler errorListener) {
        // The onboarding body is the caller's string as-is and the user id goes through setUrl. No
        // response type is set, although the callback is typed String.
        String url = ApiUrls.baseUrl("v1") + "authorizations/onboarding";

        new GsonRequest.GsonRequestBuilder(url, 1)
                .setTag(reqObject)
                .setUrl(userId)
                .setListener(successCallback)
                .setErrorListener(errorListener)
                .setSessionId(url + "programs")
                .execute();
    }


}

/*
 * Gives the submit flow one object for link previews, content fetches, submitting and updating
 * content, publishing, and raw file uploads. Most methods pass their arguments and
 * getServiceInfoManager() to static ContentRequests methods. They only adapt the listener: a raw
 * cast plus method reference turns the typed listener into the functional type ContentRequests
 * expects. postLinkPreview and fetchSubmission build their requests here, and uploadFile and
 * uploadFileWithTimeout create, start and return a FileUploadRequest.
 */
package api.network.program;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.FileUploadRequest;
import api.client.GsonRequest;
import api.client.ServiceInfoHolder;

import app.network.UploadProgress;
import app.roles.ContentPermissions;
import app.submit.SubmitContentModel;
import app.web.JsonUtil;
import app.web.LinkUtil;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.LifeCycleAwareApiRequest;
import com.weldatra.advodroid.api.model.LinkPreviewResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;

import org.jetbrains.annotations.NotNull;

import submission2.ContentRequests;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubmissionRequests extends ServiceInfoHolder {

    @NotNull
    public static final Companion companion = new Companion();


    /**
     * submission Requests implementation for Submit content APIs
     */
    public SubmissionRequests(@NotNull BaseUrlProvider serviceInfoManager) {
        initialize(serviceInfoManager);
    }

    /**
     * Delegates to ContentRequests.persistContentImage with publicUrl and returns the request
     * built there.
     */
    public final GsonRequest getLinkPreview(@NotNull String publicUrl,
                                            @NotNull final Response.Listener<LinkPreviewResponse> listener,
                                            @NotNull final ApiErrorHandler errorListener) {
        return ContentRequests.persistContentImage(
                publicUrl,
                ((Response.Listener) listener)::onResponse,
                errorListener,
                getServiceInfoManager());
    }

    /**
     * Sends {"url": preview_url, "program": program} to link_previews on the v2 base and, unlike
     * getLinkPreview, returns nothing.
     */
    public final void postLinkPreview(@NotNull String sessionId,
                                                 @NotNull String program,
                                                 @NotNull String preview_url,
                                                 @NotNull final Response.Listener<LinkPreviewResponse> listener,
                                                 @NotNull final ApiErrorHandler errorListener) {
        String url =
                getServiceInfoManager().getVersionedUrl("v2") + "link_previews";
        // The key is the URL plus the fixed word "programs", so every link preview call shares one
        // key whatever the program or URL.
        String cacheKey = url + "programs";

        JsonObject body = new JsonObject();
        body.addProperty("url", preview_url);
        body.addProperty("program", program);

        // The builder is made in two steps but ends like the chained form elsewhere: session id
        // through setUrl, key through setSessionId.
        api.client.GsonRequest.GsonRequestBuilder builder =
                new api.client.GsonRequest.GsonRequestBuilder(url, 1)
                        .setTag(JsonUtil.toJson(body))
                        .setResponseType(LinkPreviewResponse.class);

        builder.setUrl(sessionId).setListener(listener)
                .setErrorListener(errorListener)
                .setSessionId(cacheKey)
                .execute();
    }

    /**
     * Delegates to ContentRequests.fetchStickers for the given page and returns its request, with
     * results typed only as Object.
     */
    public final GsonRequest getPageContent(@NotNull String page,
                                            @NotNull final Response.Listener<Object> listener,
                                            @NotNull final ApiErrorHandler errorListener) {
        return ContentRequests.fetchStickers(
                page,
                ((Response.Listener) listener)::onResponse,
                errorListener,
                getServiceInfoManager());
    }

    /**
     * Fetches one submission through a LifeCycleAwareApiRequest tied to lifecycleOwner.
     * LinkUtil.appendQueryParams writes the program id into the URL's query instead of a params
     * map. The request gets null as its third argument, JsonUtil's Gson and method code 0.
     */
    public final void fetchSubmission(@NotNull final LifecycleOwner lifecycleOwner,
                               @NotNull final String feedItemId,
                               @NotNull final Response.Listener<Feed> listener,
                               @NotNull final ApiErrorHandler errorListener) {
        String programId = StateManager.getAppStateProgramId();
        String sessionId = StateManager.getSessionId();

        Map<String, String> params = new HashMap<>();
        params.put("program", programId);

        String baseUrl = getServiceInfoManager().getVersionedUrl("v2") + "submissions/"+feedItemId;
        String url = LinkUtil.appendQueryParams(baseUrl, params);
        Class responseType = Feed.class;

        String cacheKey = url + programId;

        LifeCycleAwareApiRequest request = new LifeCycleAwareApiRequest(
                lifecycleOwner,
                url,
                null,
                responseType,
                JsonUtil.getGson(),
                sessionId,
                ((Response.Listener) listener)::onResponse,
                errorListener,
                0,
                cacheKey);
        // Caching is turned off before send(), so the setting is in place when the request goes
        // out.
        request.setShouldCache(false);
        request.send();
    }

    /**
     * Routes by model.contentType to ContentRequests: NOTE to submitNote, LINK to submitLink,
     * ARTICLE to uploadImage. Any other type, including null since the checks use ==, throws
     * UnsupportedOperationException before any request is made.
     */
    public final void submitContent(@NotNull ContentPermissions configurationReader,
                                    @NotNull SubmitContentModel model,
                                    @NotNull final Response.Listener<com.weldatra.advodroid.api.upload.UploadResponse> listener,
                                    @NotNull final ApiErrorHandler errorListener) {
        if (model.contentType == SubmissionContentType.NOTE) {
            ContentRequests.submitNote(model,
                    getServiceInfoManager(),
                    configurationReader,
                    ((Response.Listener) listener)::onResponse,
                    errorListener);
        } else if (model.contentType == SubmissionContentType.LINK) {
            ContentRequests.submitLink(model,
                    getServiceInfoManager(),
                    configurationReader,
                    ((Response.Listener) listener)::onResponse,
                    errorListener);
        } else if (model.contentType == SubmissionContentType.ARTICLE){
            ContentRequests.uploadImage(
                    model,
                    getServiceInfoManager(),
                    configurationReader,
                    ((Response.Listener) listener)::onResponse,
                    errorListener);
        } else {
            // Arrays.copyOf yields a one-element array, so %s takes the content type; a null type
            // gives "Unsupported submit content type - null".
            String format = String.format("Unsupported submit content type - %s", Arrays.copyOf(new Object[]{model.contentType}, 1));
            throw new UnsupportedOperationException(format);
        }
    }

    /**
     * Returns the request ContentRequests.buildImagesRequest builds from the model and the URL
     * list linkUrl.
     */
    public final GsonRequest uploadImages(@NotNull ContentPermissions configurationReader,
                                            @NotNull SubmitContentModel model,
                                            @NotNull List<String> linkUrl,
                                            @NotNull final Response.Listener<Object> listener,
                                            @NotNull final ApiErrorHandler errorListener) {

        return ContentRequests.buildImagesRequest(model,
                getServiceInfoManager(),
                configurationReader,
                linkUrl,
                ((Response.Listener) listener)::onResponse,
                errorListener);

    }

    /**
     * Returns the request ContentRequests.buildVideoRequest builds from the model and the single
     * linkUrl.
     */
    public final GsonRequest submitLink(@NotNull ContentPermissions configurationReader,
                             @NotNull SubmitContentModel model,
                             @NotNull String linkUrl,
                             @NotNull final Response.Listener<com.weldatra.advodroid.api.upload.UploadResponse> listener,
                             @NotNull final ApiErrorHandler errorListener) {
        return ContentRequests.buildVideoRequest(model,
                getServiceInfoManager(),
                configurationReader,
                linkUrl,
                ((Response.Listener) listener)::onResponse,
                errorListener);
    }

    /**
     * Updates existing content: ARTICLE goes to updateContentImage and every other type to
     * updateContentNote, so unlike submitContent no type is refused. responseType is passed
     * through unchanged.
     */
    public final  void submitModel(@NotNull ContentPermissions configurationReader,
                           @NotNull SubmitContentModel model,
                           @NotNull Class responseType,
                           @NotNull final Response.Listener<Feed> listener,
                           @NotNull final ApiErrorHandler errorListener) {

        if (model.contentType == SubmissionContentType.ARTICLE){
            ContentRequests.updateContentImage(model,
                    getServiceInfoManager(),
                    configurationReader,
                    responseType,
                    ((Response.Listener) listener)::onResponse,
                    errorListener);

        }else {
            ContentRequests.updateContentNote(
                    model,
                    getServiceInfoManager(),
                    configurationReader,
                    responseType,
                    ((Response.Listener) listener)::onResponse,
                    errorListener);
        }
    }

    /**
     * Sets contentId's publication state to publicationState through
     * ContentRequests.updatePublicationState. Because of the raw cast, the listener's type T is
     * not checked against the reply.
     */
    public final <T> void publishContent(@NotNull String contentId,
                                     @NotNull String publicationState,
                                     @NotNull ContentPermissions configurationReader,
                                     @NotNull final Response.Listener<T> listener,
                                     @NotNull final ApiErrorHandler errorListener) {
        ContentRequests.updatePublicationState(
                contentId,
                publicationState,
                getServiceInfoManager(),
                configurationReader,
                ((Response.Listener) listener)::onResponse,
                errorListener);
    }

    /**
     * Uploads a file to the given url with a PUT request.
     * @param url : url the file is uploaded to
     * @param file : file to be uploaded
     * @param progressListener : progress listener called on progress updates
     * @param listener : success listener called if uploads successfully
     * @param errorListener : error listener called if upload doesnt complete . Listener will get error details
     */
    public final Request uploadFile(@NotNull String url,
                                          @NotNull File file,
                                          @NotNull final UploadProgress.ProgressListener progressListener,
                                          @NotNull final Response.Listener<com.weldatra.advodroid.api.upload.UploadResponse> listener,
                                          @NotNull final Response.ErrorListener errorListener) {
        FileUploadRequest request = new FileUploadRequest(
                2,
                url,
                file,
                progressListener,
                listener,
                errorListener
        );
        // Caching is off before startUpload, and the started request is returned so the caller can
        // hold or cancel it; no retry policy is set here, unlike uploadFileWithTimeout.
        request.setShouldCache(false);
        request.startUpload();
        return request;
    }

    /**
     * Performs the same upload as uploadFile plus a DefaultRetryPolicy of 60000 ms with one retry,
     * set before startUpload so it applies from the first attempt. Volley's backoff multiplier 1
     * doubles the timeout to 120000 ms for the retry.
     */
    public final Request uploadFileWithTimeout(@NotNull String url,
                                                     @NotNull File file,
                                                     @NotNull final UploadProgress.ProgressListener progressListener,
                                                     @NotNull final Response.Listener<com.weldatra.advodroid.api.upload.UploadResponse> listener,
                                                     @NotNull final Response.ErrorListener errorListener) {
        int timeoutMillis = 60 * 1000;
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(timeoutMillis, 1, 1f);

        FileUploadRequest request = new FileUploadRequest(
                2,
                url,
                file,
                progressListener,
                listener,
                errorListener
        );
        request.setShouldCache(false);
        request.setRetryPolicy(retryPolicy);
        request.startUpload();
        return request;

    }

    public static final class Companion {
        private Companion() {
        }

    }
}

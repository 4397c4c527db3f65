/*
 * Builds and sends the network requests that create, update and change the publication state of
 * user content, and fetches sticker pages. The submit and update methods pick an endpoint through
 * the URL builders. They fill a body from a SubmitContentModel, as JSON through buildContentJson
 * or as form params through buildContentParams. The program id and the auth token are read from
 * StateManager on each call, so that state must be set before any request is built. Each request
 * also gets a session id made by appending a value to its URL, and is handed a success listener
 * and an error handler.
 */
package submission2;

import android.net.Uri;

import text.TextUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.LinkPreviewResponse;
import com.weldatra.advodroid.api.model.StickersResponse;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.util.ui.UIUtil;

import app.roles.ContentPermissions;
import app.submit.SubmitContentModel;
import app.web.JsonUtil;

import api.client.ApiErrorHandler;
import api.client.BaseUrlProvider;
import api.client.GsonRequest;
import api.client.MultipartRequest;
import api.client.MultipartRequest2;

import app.mediapicker.SelectedMedia;

import http.Callbacks;
import http.TimeoutRetryPolicy;
import http.RequestRetryPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.content.ContentAction;

/**
 * Builds and sends the requests used to submit, update and publish user content.
 */
public abstract class ContentRequests {
    /**
     * Shared retry policy used by the JSON submit and update requests (images, link, note, video,
     * note update, publication state); persistContentImage, fetchStickers and the two multipart
     * uploads don't set it.
     */
    public static final RequestRetryPolicy retryPolicy = new TimeoutRetryPolicy(60000, 1, 1.0f);

    /**
     * Sends the public image URL as the "url" param to the current program's v2
     * content_images/persist endpoint, parses the reply as LinkPreviewResponse, and returns the
     * result of execute().
     */
    public static final GsonRequest persistContentImage(String publicUrl, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener, BaseUrlProvider serviceInfoManager) {
        String url;
        url = serviceInfoManager.getBaseUrl("v2") + "programs/" + getProgramId() + "/submissions/content_images/persist";
        // The session id depends only on the base URL and the program id, since a constant is
        // appended to the URL.
        String sessionId = url + "programs";
        Map params = new HashMap();
        params.put("url", publicUrl);
        return new GsonRequest.GsonRequestBuilder(url, 1).setParams(params).setResponseType(LinkPreviewResponse.class).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setSessionId(sessionId).execute();
    }

    /**
     * Builds the JSON body shared by the image, link, note and video submissions and the note
     * update. Title, description and publication_state are added only when non-empty, so a blank
     * value is left out rather than sent empty. The program, the channel list and the three flags
     * are always present; the flags are JSON booleans, e.g. enableComments true gives
     * "is_commentable": true.
     */
    public static final JsonObject buildContentJson(SubmitContentModel model, String programId) {
        JsonObject json = new JsonObject();
        json.addProperty("program", programId);
        if (TextUtil.isNotEmpty(model.title)) {
            json.addProperty("title", model.title);
        }
        if (TextUtil.isNotEmpty(model.description)) {
            json.addProperty("description", model.description);
        }
        json.addProperty("content_channel_ids_list", TextUtil.join((Iterable<? extends Object>) model.channelIds, ","));
        json.addProperty("is_commentable", Boolean.valueOf(model.enableComments));
        json.addProperty("is_shareable", Boolean.valueOf(model.enableSharing));
        json.addProperty("is_translatable", Boolean.valueOf(model.enableTranslation));
        if (TextUtil.isNotEmpty(model.publicationState)) {
            json.addProperty("publication_state", model.publicationState);
        }
        return json;
    }

    /**
     * Form-param counterpart of buildContentJson, used by the multipart requests. The description
     * is stored under both "description" and "body". The flags become strings, e.g. enableSharing
     * false gives "is_shareable" = "false".
     */
    public static final Map buildContentParams(SubmitContentModel model, String programId) {
        Map params = new HashMap();
        if (TextUtil.isNotEmpty(model.title)) {
            String str = model.title;
            params.put("title", str);
        }
        if (TextUtil.isNotEmpty(model.description)) {
            String str2 = model.description;
            params.put("description", str2);
            String str3 = model.description;
            params.put("body", str3);
        }
        params.put("program", programId);
        String join = TextUtil.join((Iterable<? extends Object>) model.channelIds, ",");
        params.put("content_channel_ids_list", join);
        params.put("is_commentable", String.valueOf(model.enableComments));
        params.put("is_shareable", String.valueOf(model.enableSharing));
        params.put("is_translatable", String.valueOf(model.enableTranslation));
        if (TextUtil.isNotEmpty(model.publicationState)) {
            String str4 = model.publicationState;
            params.put("publication_state", str4);
        }
        return params;
    }

    /**
     * Read from global state at each call, so it reflects the program selected when the request is
     * built.
     */
    public static final String getProgramId() {
        return StateManager.getAppStateProgramId();
    }

    // Users allowed to publish to the channels post to the program's contents; others go through submissions.
    public static final String buildBaseUrl(String programId, List channelIds, ContentPermissions configurationReader, BaseUrlProvider serviceInfoManager) {
        // Only an exact ContentAction.PUBLISH result for the given channels picks the v3 program
        // contents endpoint; any other permission falls back to v2 submissions. Example: program
        // "p1" gives v3Base + "programs/p1/contents", otherwise v2Base + "submissions".
        return configurationReader.getPublishPermission(channelIds).equals(ContentAction.PUBLISH) ? new StringBuilder(serviceInfoManager.getBaseUrl("v3")).append("programs").append("/").append(programId).append("/").append("contents").toString() : serviceInfoManager.getBaseUrl("v2") + "submissions";
    }

    /**
     * Same permission split as buildBaseUrl, with "/" and the content id appended. Example:
     * content "42" in program "p1" gives v3Base + "programs/p1/contents/42" or v2Base +
     * "submissions/42".
     */
    public static final String buildContentItemUrl(String programId, String contentId, List channelIds, ContentPermissions configurationReader, BaseUrlProvider serviceInfoManager) {
        return configurationReader.getPublishPermission(channelIds).equals(ContentAction.PUBLISH) ? new StringBuilder(serviceInfoManager.getBaseUrl("v3")).append("programs").append("/").append(programId).append("/").append("contents").append("/").append(contentId).toString() : new StringBuilder(serviceInfoManager.getBaseUrl("v2")).append("submissions").append("/").append(contentId).toString();
    }

    /**
     * Decides by isElevated() instead of per-channel publish permission, so no channel list is
     * needed; the two URL shapes match buildContentItemUrl.
     */
    public static final String buildSubmissionUrl(String programId, String contentId, ContentPermissions configurationReader, BaseUrlProvider serviceInfoManager) {
        return configurationReader.isElevated() ? new StringBuilder(serviceInfoManager.getBaseUrl("v3")).append("programs").append("/").append(programId).append("/").append("contents").append("/").append(contentId).toString() : new StringBuilder(serviceInfoManager.getBaseUrl("v2")).append("submissions").append("/").append(contentId).toString();
    }

    /**
     * The StateManager session id is what the request builders receive through setUrl in every
     * request here.
     */
    public static final String getAuthToken() {
        return StateManager.getSessionId();
    }

    /**
     * Requests one page of the current program's stickers from the v3 endpoint and parses the
     * reply as StickersResponse.
     */
    public static final GsonRequest fetchStickers(String page, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener, BaseUrlProvider serviceInfoManager) {
        String url = new StringBuilder(serviceInfoManager.getBaseUrl("v3")).append("programs").append("/").append(getProgramId()).append("/").append("stickers").toString();
        String sessionId = url + "programs";
        Map params = new HashMap();
        params.put("page", page);
        return new GsonRequest.GsonRequestBuilder(url, 0).setParams(params).setResponseType(StickersResponse.class).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setSessionId(sessionId).execute();
    }

    /**
     * Uploads an article as a multipart request whose image part is the file at model.photoUri.
     * The file name is the URI's last path segment, and the params are buildContentParams plus
     * content_type ARTICLE.
     */
    public static final void uploadImage(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildBaseUrl(getProgramId(), model.channelIds, configurationReader, serviceInfoManager);
        String sessionUrl = url + model.description;
        Map params = buildContentParams(model, getProgramId());
        String type = SubmissionContentType.ARTICLE.getValue();
        params.put("content_type", type);
        Uri parse = Uri.parse(model.photoUri);
        // Uri.getPath() returns null for an opaque URI, and new File(null) throws
        // NullPointerException, so photoUri must be a hierarchical URI with a path.
        File file = new File(parse.getPath());
        MultipartRequest2 request = new MultipartRequest2(url, serviceInfoManager.getBaseUrl("v1"), parse.getLastPathSegment(), "image", getAuthToken(), sessionUrl, file, params, listener, errorListener);
        // Caching is turned off for this upload request.
        request.setShouldCache(false);
        request.execute();
    }

    /**
     * Submits an image post. Each URL in linkUrl becomes one entry in the "images" array, in list
     * order, and the executed request is returned.
     */
    public static final GsonRequest buildImagesRequest(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, List linkUrl, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildBaseUrl(getProgramId(), model.channelIds, configurationReader, serviceInfoManager);
        String sessionUrl = url + model.title;
        JsonObject json = buildContentJson(model, getProgramId());
        json.addProperty("content_type", "image");
        JsonArray images = new JsonArray();
        for (String url2 : (List<String>) linkUrl) {
            JsonObject imageJson = new JsonObject();
            imageJson.addProperty("url", url2);
            // When imageModels is non-empty, every URL must equal the caption of at least one
            // SelectedMedia. Otherwise get(0) on the empty match list throws
            // IndexOutOfBoundsException. When several match, the first one's label is used.
            if (!model.imageModels.isEmpty()) {
                // Take the library identifier of the selected media that belongs to this image URL.
                Iterable iterable = model.imageModels;
                Iterable source = iterable;
                Collection matches = new ArrayList();
                for (Object element : source) {
                    Object it = element;
                    if (TextUtil.isEqual(((SelectedMedia) it).getCaption(), url2)) {
                        matches.add(element);
                    }
                }
                imageJson.addProperty("library_item_identifiers", ((SelectedMedia) ((List) matches).get(0)).getLabel());
            }
            images.add(imageJson);
        }
        json.add("images", images);
        // The serialized JSON body is passed to the builder through setTag.
        return new GsonRequest.GsonRequestBuilder(url, 1).setTag(JsonUtil.toJson(json)).setRetryPolicy(retryPolicy).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setSessionId(sessionUrl).execute();
    }

    /**
     * Submits a link post carrying the link URL, its thumbnail and the LINK content type; the
     * session id is keyed by the link URL.
     */
    public static final void submitLink(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildBaseUrl(getProgramId(), model.channelIds, configurationReader, serviceInfoManager);
        String sessionUrl = url + model.linkUrl;
        JsonObject json = buildContentJson(model, getProgramId());
        json.addProperty("url", model.linkUrl);
        String str = model.linkThumbnail;
        json.addProperty("thumbnail_url", str);
        json.addProperty("content_type", SubmissionContentType.LINK.getValue());
        new GsonRequest.GsonRequestBuilder(url, 1).setTag(JsonUtil.toJson(json)).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setRetryPolicy(retryPolicy).setSessionId(sessionUrl).execute();
    }

    /**
     * Submits a note, adding the model's color and the NOTE content type to the common JSON body.
     */
    public static final void submitNote(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildBaseUrl(getProgramId(), model.channelIds, configurationReader, serviceInfoManager);
        String sessionUrl = url + model.description;
        JsonObject json = buildContentJson(model, getProgramId());
        json.addProperty("color", model.color);
        json.addProperty("content_type", SubmissionContentType.NOTE.getValue());
        new GsonRequest.GsonRequestBuilder(url, 1).setTag(JsonUtil.toJson(json)).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setRetryPolicy(retryPolicy).setSessionId(sessionUrl).execute();
    }

    /**
     * The video URL comes from the linkUrl argument, not from the model, so the video must already
     * be uploaded and its URL passed in.
     */
    public static final GsonRequest buildVideoRequest(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, String linkUrl, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildBaseUrl(getProgramId(), model.channelIds, configurationReader, serviceInfoManager);
        String sessionUrl = url + model.title;
        JsonObject json = buildContentJson(model, getProgramId());
        json.addProperty("uploaded_video_url", linkUrl);
        json.addProperty("content_type", "video");
        return new GsonRequest.GsonRequestBuilder(url, 1).setTag(JsonUtil.toJson(json)).setRetryPolicy(retryPolicy).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setSessionId(sessionUrl).execute();
    }

    /**
     * Updates an existing item through a multipart request that carries no file: the file name and
     * file are null, and only the form params are sent.
     */
    public static final void updateContentImage(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, Class mappingClass, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildContentItemUrl(getProgramId(), model.contentId, model.channelIds, configurationReader, serviceInfoManager);
        String sessionUrl = url + model.description;
        Map params = buildContentParams(model, getProgramId());
        // The current screen width is sent with the update params.
        params.put("width", UIUtil.getScreenWidth());
        MultipartRequest request = new MultipartRequest(url, serviceInfoManager.getBaseUrl("v1"), 2, (String) null, "image", getAuthToken(), sessionUrl, (File) null, params, listener, errorListener);
        request.setShouldCache(false);
        request.send();
    }

    public static final void updateContentNote(SubmitContentModel model, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, Class mappingClass, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildContentItemUrl(getProgramId(), model.contentId, model.channelIds, configurationReader, serviceInfoManager);
        // The session id appends the model's string form to the item URL.
        String sessionUrl = url + model;
        JsonObject json = buildContentJson(model, getProgramId());
        // The color is sent only for notes; other content types are updated with the common fields
        // alone.
        if (model.contentType == SubmissionContentType.NOTE) {
            json.addProperty("color", model.color);
        }
        Map params = new HashMap();
        params.put("width", UIUtil.getScreenWidth());
        // Width goes as params beside the JSON body, and the reply is parsed into the
        // caller-supplied mappingClass.
        new GsonRequest.GsonRequestBuilder(url, 2).setTag(JsonUtil.toJson(json)).setResponseType(mappingClass).setParams(params).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setRetryPolicy(retryPolicy).setSessionId(sessionUrl).execute();
    }

    /**
     * Changes an item's publication state by sending to the item URL with the state appended; the
     * body holds only the program id.
     */
    public static final void updatePublicationState(String contentId, String publicationState, BaseUrlProvider serviceInfoManager, ContentPermissions configurationReader, Callbacks.SuccessCallback listener, ApiErrorHandler errorListener) {
        String url = buildSubmissionUrl(getProgramId(), contentId, configurationReader, serviceInfoManager);
        JsonObject json = new JsonObject();
        json.addProperty("program", getProgramId());
        // Example: content "42", state "publish", non-elevated user gives v2Base +
        // "submissions/42/publish", and the session id is that URL followed by "42".
        String url2 = url + "/" + publicationState;
        String sessionUrl = url2 + contentId;
        new GsonRequest.GsonRequestBuilder(url2, 1).setTag(JsonUtil.toJson(json)).setUrl(getAuthToken()).setListener(listener).setErrorListener(errorListener).setRetryPolicy(retryPolicy).setSessionId(sessionUrl).execute();
    }
}

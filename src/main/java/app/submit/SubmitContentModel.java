/*
 * Serializable description of a post to submit: its target channels, content type, title and
 * description, optional link, photo, colour, content id and images, three enable flags and a
 * publication state. Four constructors cover different kinds of post, and each sets the fields it
 * doesn't take to null. Which constructor was used therefore decides which fields are present.
 * getPublicationAction turns the publication state into an action word. The final fields are fixed
 * once built, while the flags and both image lists stay writable.
 */
package app.submit;

import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SubmitContentModel implements Serializable {
    /**
     * Stored as passed, with no copy, so later changes to the caller's list show here.
     */
    public final List<String>          channelIds;
    public final String                color;
    public final SubmissionContentType contentType;
    public final String                contentId;
    public final String                description;
    public final String                linkThumbnail;
    public final String                linkUrl;
    public final String                photoUri;
    public final String                title;
    public       boolean               enableComments;
    public       boolean               enableTranslation;
    public       boolean               enableSharing;
    /**
     * Starts empty. Only the two image constructors replace it, and they store whatever they
     * receive, null included.
     */
    public       ArrayList<String>     selectedImagePaths = new ArrayList<>();
    /**
     * Starts empty, and only the last constructor replaces it.
     */
    public       ArrayList<app.mediapicker.SelectedMedia> imageModels = new ArrayList<>();
    /**
     * Read by getPublicationAction, which recognises only "archived", "draft" and "published".
     */
    public final String                publicationState;

    /**
     * Constructor with link, thumbnail, photo and color fields.
     */
    public SubmitContentModel(
            List<String> channelIds,
            SubmissionContentType contentType,
            String title,
            String description,
            String linkUrl,
            String linkThumbnail,
            String photoUri,
            String color,
            boolean enableComments,
            boolean enableTranslation,
            boolean enableSharing,
            String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.color = color;
        // This constructor never sets a content id.
        this.contentId = null;
        this.linkUrl = linkUrl;
        this.linkThumbnail = linkThumbnail;
        this.photoUri = photoUri;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    /**
     * Constructor with color and content id.
     */
    public SubmitContentModel(
            List<String> channelIds,
            SubmissionContentType contentType,
            String title,
            String description,
            String color,
            String contentId,
            boolean enableComments,
            boolean enableTranslation,
            boolean enableSharing,
            String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.color = color;
        this.contentId = contentId;
        // The content-id form leaves link, thumbnail and photo null.
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }

    /**
     * Constructor with selected image paths.
     */
    public SubmitContentModel(
            List<String> channelIds,
            SubmissionContentType contentType,
            String title,
            String description,
            ArrayList<String> selectedImageUrls,
            boolean enableComments,
            boolean enableTranslation,
            boolean enableSharing,
            String publicationState) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.color = null;
        this.contentId = null;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;
        // Replaces the default empty list with the caller's list; imageModels keeps its empty
        // default.
        this.selectedImagePaths = selectedImageUrls;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
    }


    /**
     * Constructor with selected image paths and image models.
     */
    public SubmitContentModel(
            List<String> channelIds,
            SubmissionContentType contentType,
            String title,
            String description,
            ArrayList<String> selectedImagePaths,
            boolean enableComments,
            boolean enableTranslation,
            boolean enableSharing, String publicationState,
            ArrayList imageModels) {
        this.channelIds = channelIds;
        this.contentType = contentType;
        this.title = title;
        this.description = description;
        this.color = null;
        this.contentId = null;
        this.linkUrl = null;
        this.linkThumbnail = null;
        this.photoUri = null;
        // Both image lists come from the caller here, so neither default survives.
        this.selectedImagePaths = selectedImagePaths;
        this.enableComments = enableComments;
        this.enableTranslation = enableTranslation;
        this.enableSharing = enableSharing;
        this.publicationState = publicationState;
        this.imageModels = imageModels;
    }

    /**
     * Maps "archived" to "archive", "draft" to "draft" and "published" to "publish".
     * StringUtils.equals is null-safe, so a null or unrecognised state returns an empty string
     * instead of throwing.
     */
    public String getPublicationAction() {
        if (org.apache.commons.lang3.StringUtils.equals(this.publicationState, "archived")) {
            return "archive";
        } else if (org.apache.commons.lang3.StringUtils.equals(this.publicationState, "draft")) {
            return "draft";
        } else if (org.apache.commons.lang3.StringUtils.equals(this.publicationState, "published")) {
            return "publish";
        } else {
            return "";
        }
    }

    @Override
    public String toString() {
        // Includes every field, with the two image lists labelled mSelectedImagePaths and
        // mImageModels.
        return "SubmitContentModel{" +
                "channelIds=" + channelIds +
                ", contentType=" + contentType +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", linkThumbnail='" + linkThumbnail + '\'' +
                ", photoUri='" + photoUri + '\'' +
                ", color='" + color + '\'' +
                ", contentId='" + contentId + '\'' +
                ", enableComments=" + enableComments +
                ", enableTranslation=" + enableTranslation +
                ", enableSharing=" + enableSharing +
                ", publicationState='" + publicationState + '\'' +
                ", mSelectedImagePaths=" + selectedImagePaths +
                ", mImageModels=" + imageModels +
                '}';
    }

}

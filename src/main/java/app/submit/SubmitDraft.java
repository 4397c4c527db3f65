/*
 * Holds a content submission being built or edited: the chosen channels, a link, local file paths,
 * text fields, sharing flags and a content type, and turns them into a SubmitContentModel for
 * sending. of() seeds a draft from existing content attributes, and isModifiedFrom compares the
 * draft against the feed item being edited to decide whether anything changed. The type drives
 * most behaviour: placeholder drawable, action label, validity rules and which fields reset
 * clears. setType keeps placeholderRes in step with type; assigning the public type field directly
 * leaves the placeholder stale until updatePlaceholder is called.
 */
package app.submit;

import android.content.Context;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import app.mediapicker.SelectedMedia;
import app.web.LinkUtil;

import app.compose.util.MediaUtils;

import text.StringUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubmitDraft {

    public ArrayList<ContentChannel> channels = new ArrayList<>();

    /**
     * channelNames is re-sorted after every addChannels call, so its order need not match channels
     * or channelIds; of() fills only channelIds.
     */
    public ArrayList<String> channelNames = new ArrayList<>();
    public ArrayList<String> channelIds = new ArrayList<>();
    public URI uri;
    /**
     * Local media paths; getDisplaySize reads the first file's length from disk, and reset hands
     * the list to MediaUtils.deleteFiles before clearing it.
     */
    public ArrayList<String> files = new ArrayList<>();
    public String title;
    public String description;
    public String summary;

    public String caption;
    public String subtitle;
    public boolean commentsEnabled;
    public boolean allowSharing;
    public boolean allowDownload;
    public boolean locked;
    public String layoutId;
    public boolean enabled;
    /**
     * Set by updatePlaceholder; stays 0 until setType or updatePlaceholder runs, and is -1 for
     * types with no placeholder.
     */
    public int placeholderRes;

    public SubmissionContentType type = SubmissionContentType.UNKNOWN;

    public ArrayList<SelectedMedia> coverImages = new ArrayList<>();
    /**
     * When set, isValid for image, video and multi-image drafts checks backgroundImageUrl instead
     * of requiring local files.
     */
    public boolean hasCustomCover;

    public String backgroundImageUrl;
    public String label;

    public String fallbackUrl;
    public ArrayList<Extra> extras = new ArrayList<>();

    public String borderColor;

    /** Ids of the picked media, in the order of the paths in files. */
    public ArrayList<String> mSelectedIds = new ArrayList<>();
    /** An article's pictures: each local path with the address it was uploaded to. */
    public ArrayList<android.util.Pair<String, String>> mSelectedContentPathsWithCndPath = new ArrayList<>();

    /** The draft the edit screens start from, filled from the content's attributes. */
    public static SubmitDraft of(com.weldatra.advodroid.api.model.feed.Attributes attributes) {
        // The no-arg constructor leaves type UNKNOWN and placeholderRes 0, so callers set the type
        // themselves after of() returns.
        SubmitDraft draft = new SubmitDraft();
        draft.title = attributes.getTitle();
        draft.description = attributes.getDescription();
        draft.summary = attributes.getSummary();
        draft.commentsEnabled = attributes.getCommentable();
        draft.allowSharing = attributes.getCanShare();
        draft.backgroundImageUrl = attributes.getBackgroundImageUrl();
        // The slot that an update sends as the content id (UpdateContentJob).
        draft.fallbackUrl = attributes.getId();
        draft.borderColor = attributes.getBorderColor();
        // Content without channel ids leaves channelIds empty, which isModifiedFrom then compares
        // by size against the edited feed's list.
        if (attributes.getContentChannelIds() != null) {
            draft.channelIds.addAll(attributes.getContentChannelIds());
        }
        return draft;
    }

    public SubmitDraft() {
    }

    public void clearChannels() {
        channels.clear();
        channelNames.clear();
        channelIds.clear();
    }

    public void reset() {
        MediaUtils.deleteFiles(files);
        files.clear();
        // Local files are removed for every type, but title, description, link and cover URL are
        // only cleared for LINK and UNKNOWN drafts, so an article keeps its text after reset.
        if (type == SubmissionContentType.LINK || type == SubmissionContentType.UNKNOWN) {
            setType(SubmissionContentType.UNKNOWN);
            description = "";
            title = "";
            uri = null;
            backgroundImageUrl = "";
        }
    }

    public String getActionText() {
        Context context = WeldaTraApplication.getInstance();
        // Uses the application context, so this works without an Activity; NOTE and UNKNOWN fall
        // to the default and get an empty label.
        switch (type) {
            case IMAGE:
                return context.getString(R.string.submission_action_change_image);
            case LINK:
                return context.getString(R.string.submission_action_change_url);
            case VIDEO:
                return context.getString(R.string.submission_action_change_video);
            case ARTICLE:
                return context.getString(R.string.submission_action_upload_cover);
            case MULTIIMAGE:
                return context.getString(R.string.submission_action_edit_multi_image);
            default:
                return "";
        }
    }

    /**
     * Returns the summary, else the size of the single file or the number of files
     */
    public String getDisplaySize() {
        // Example: with a blank summary and three paths this returns "3 files"; with one path it
        // returns that file's size on disk as formatted by MediaUtils.
        if (StringUtils.isNotBlank(summary)) {
            return summary;
        } else if (files.size() > 0) {
            if (files.size() == 1) {
                return MediaUtils.formatFileSize(new File(files.get(0)).length());
            } else {
                return files.size() + " files";
            }
        } else {
            return "";
        }
    }

    /**
     * Returns the label, else the link url, else the name of the first file
     */
    public String getDisplayName() {
        // A non-empty label wins even when a link or files are also present.
        if (StringUtils.isNotNullOrEmpty(label)) {
            return label;
        } else if (uri != null) {
            return uri.toString();
        } else if (files.size() > 0) {
            return new File(files.get(0)).getName();
        } else {
            return "";
        }
    }

    public SubmissionContentType getType() {
        return type;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public String getFirstFilePath() {
        if (files != null && files.size() > 0) {
            return files.get(0);
        } else {
            return "";
        }
    }

    public String getLinkUrl() {
        return uri != null ? uri.toString() : "";
    }

    /**
     * A freshly picked local file takes precedence over the already uploaded cover URL.
     */
    public String getImagePath() {
        if (files.size() > 0) {
            return files.get(0);
        } else if (StringUtils.isNotNullOrEmpty(backgroundImageUrl)) {
            return backgroundImageUrl;
        } else {
            return "";
        }

    }

    public SubmitContentModel buildSubmission() {
        return new SubmitContentModel(channelIds, type, title,
                description, files, commentsEnabled,
                allowSharing, allowDownload, layoutId);
    }

    /**
     * Same result as buildSubmission; each call builds a new model from the current fields.
     */
    public SubmitContentModel getSubmissionModel() {
        return buildSubmission();
    }

    /**
     * Differs from buildSubmission only by passing coverImages as the last argument.
     */
    public SubmitContentModel buildSubmissionWithCover() {
        return new SubmitContentModel(channelIds, type, title,
                description, files, commentsEnabled,
                allowSharing, allowDownload, layoutId, coverImages);
    }

    public boolean hasContent() {
        // Type, flags and cover images are not considered, so a draft with only toggled switches
        // or a chosen cover counts as empty.
        return (channelNames != null && channelNames.size() != 0)
            || StringUtils.isNotNullOrEmpty(description)
            || StringUtils.isNotNullOrEmpty(title)
            || uri != null
            || !files.isEmpty()
            || StringUtils.isNotNullOrEmpty(borderColor);

    }

    public boolean isModifiedFrom(Feed editedFeed) {
        // Channel comparison ignores order: draft [a, b] against feed [b, a] passes both the size
        // check and the membership loop.
        if (editedFeed.getContentChannelIds().size() != channelIds.size()) {
            return true;
        }
        for (String channelId: channelIds) {
            if (!editedFeed.getContentChannelIds().contains(channelId)) {
                return true;
            }
        }
        // Precondition: description and title are dereferenced here, so they must be non-null;
        // of() copies them from attributes and reset sets them to "".
        if (!description.contentEquals(editedFeed.getDescription())) {
            return true;
        }
        if (!title.contentEquals(editedFeed.getTitle())) {
            return true;
        }

        switch(type) {
            case LINK:
                // parseUriOrNull yields null for a null or malformed short URL, and the null-aware
                // test treats a null draft uri and a null parsed uri as equal.
                URI editedUri = LinkUtil.parseUriOrNull(editedFeed.getShortUrl());
                if ((uri == null ? editedUri != null : !uri.equals(editedUri))
                    || !editedFeed.getBackgroundImageUrl().contentEquals(backgroundImageUrl)) {
                    return true;
                }
                break;
            case IMAGE:
            case MULTIIMAGE:
            case VIDEO:
                if (!editedFeed.getBackgroundImageUrl().contentEquals(backgroundImageUrl)) {
                    return true;
                }
                break;
            case ARTICLE:
                // An article that had no cover counts as changed only when the user added cover
                // images; otherwise the cover URLs are compared.
                if (StringUtils.isNullOrEmpty(editedFeed.getBackgroundImageUrl())) {
                    // If previously no cover, return true if user added cover
                    if (!coverImages.isEmpty()) {
                        return true;
                    }
                } else if (!editedFeed.getBackgroundImageUrl().contentEquals(backgroundImageUrl)) {
                    return true;
                }
                break;
            case NOTE:
                // borderColor must be non-null here, since contentEquals is called on it.
                if (!borderColor.contentEquals(editedFeed.getAttributes().getBorderColor())) {
                    return true;
                }
            case UNKNOWN:
                break;
        }
        // Only channels, title, description and the type-specific cover, link or colour are
        // compared; flags such as commentsEnabled never mark the draft modified.
        return false;
    }

    public boolean isValid() {
        // Example: an ARTICLE needs both title and description, a NOTE only description, while
        // UNKNOWN passes when any one of description, title, link or files is present.
        switch (type) {
            case LINK:
                return uri != null;
            case IMAGE:
            case VIDEO:
            case MULTIIMAGE:
                if (hasCustomCover) {
                    return StringUtils.isNotNullOrEmpty(backgroundImageUrl);
                }
                return !files.isEmpty();
            case ARTICLE:
                return StringUtils.isNotNullOrEmpty(description)
                    && StringUtils.isNotNullOrEmpty(title);
            case NOTE:
                return StringUtils.isNotNullOrEmpty(description);
            default:
                return StringUtils.isNotNullOrEmpty(description)
                    || StringUtils.isNotNullOrEmpty(title)
                    || uri != null
                    || !files.isEmpty();
        }
    }

    public boolean isArticle() {
        return type == SubmissionContentType.ARTICLE;
    }

    public boolean isNotArticle() {
        return type != SubmissionContentType.ARTICLE;
    }

    /*
    Image and video content needs files; other types always pass.
     */

    public boolean hasFiles() {
        switch (type) {
            case IMAGE:
                return files.size() > 0;
            case VIDEO:
                return files.size() > 0;
            default:
                return true;
        }
    }

    public boolean isShareable() {
        // Locked drafts and notes are never shareable, whatever allowSharing holds.
        return  !locked && type != SubmissionContentType.NOTE;
    }

    public boolean isNonImage() {
            return type != SubmissionContentType.IMAGE && type != SubmissionContentType.MULTIIMAGE;
    }

    public void addChannels(List<ContentChannel> channels){
        // Appends without checking for duplicates, so adding the same channel twice puts it twice
        // in all three lists.
        for (ContentChannel channel : channels){
            this.channels.add(channel);
            channelNames.add(channel.getName());
            channelIds.add(channel.getId());
        }
        // Sorts in natural String order, which is case-sensitive: "Zeta" sorts before "alpha".
        Collections.sort(channelNames);
    }

    public void setType(SubmissionContentType type) {
        this.type = type;
        updatePlaceholder();
    }

    public final void updatePlaceholder() {
        // A null type leaves placeholderRes unchanged; ARTICLE reuses the photo placeholder, and
        // MULTIIMAGE, NOTE and UNKNOWN get -1.
        if (type != null) {
            switch (type) {
                case IMAGE:
                    placeholderRes = R.drawable.submit_photo_placeholder;
                    break;
                case LINK:
                    placeholderRes = R.drawable.submit_link_placeholder;
                    break;
                case VIDEO:
                    placeholderRes = R.drawable.submit_video_placeholder;
                    break;
                case ARTICLE:
                    placeholderRes = R.drawable.submit_photo_placeholder;
                    break;
                default:
                    placeholderRes = -1;
            }
        }
    }

    public boolean hasChannels() {
        // Checks names rather than ids, so a draft from of() that holds only channelIds reports no
        // channels.
        return channelNames != null && channelNames.size() != 0;
    }
}

/*
 * Carries one feed item's server attributes, filled by Gson from the keys in the annotations and
 * marked Serializable. Feed reads them through attrs(), which substitutes a fresh empty instance
 * when Feed has none, so the getters here must handle every field being unset.
 * Feed.initializeFeedItem copies the feed item id, publication date and featured flag from here
 * into Feed's own stored keys. A few values, such as the reaction counts, the liked, bookmarked
 * and viewed flags, the comment count and the acknowledgement, have setters so they can change in
 * place. Two getters derive values: a default publication state and a parsed border colour.
 */
package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The attributes of a feed item as the server sends them.
 */
public class Attributes implements java.io.Serializable {
    /**
     * Fixed so Java serialization stays compatible across changes to the class that keep its form
     * compatible; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("id")
    private String id;
    /**
     * Feed.initializeFeedItem copies this into its own feed item id when that is unset, and falls
     * back to the item's top-level id when this is null.
     */
    @SerializedName("feed_item_id")
    private String feedItemId;
    /**
     * Kept as the raw string; getContentType converts it with SubmissionContentType.fromValue on
     * every call instead of storing the result.
     */
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("publication_state")
    private String publicationState;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("body")
    private String body;
    @SerializedName("summary")
    private String summary;
    @SerializedName("source_name")
    private String sourceName;
    @SerializedName("source_type")
    private String sourceType;
    @SerializedName("source_url")
    private String sourceUrl;
    @SerializedName("source_image_url")
    private String sourceImageUrl;
    @SerializedName("source_image_alt")
    private String sourceImageAlt;
    @SerializedName("source_avatar_info")
    private com.weldatra.advodroid.api.model.AvatarInfo sourceAvatarInfo;
    @SerializedName("link_url")
    private String linkUrl;
    @SerializedName("internal_content_url")
    private String internalContentUrl;
    /**
     * Replaceable through setShortUrl; Feed.setShortUrl writes here only when its attributes are
     * present.
     */
    @SerializedName("short_url")
    private String shortUrl;
    /**
     * Feed.getUniquifiedOriginalUrl builds on this, appending an sc_item parameter after "?" or
     * "&": an original of "page?x=1" with item id "42" becomes "page?x=1&sc_item=42".
     */
    @SerializedName("original_url")
    private String originalUrl;
    /**
     * Also the fallback that getBackgroundImageUri returns while backgroundImageUri is null.
     */
    @SerializedName("background_image_url")
    private String backgroundImageUrl;
    /**
     * Has no serialized-name annotation, unlike the other fields; it is set through
     * setBackgroundImageUri and read through getBackgroundImageUri.
     */
    private String backgroundImageUri;
    /**
     * Feed.getDisplayImageCount counts this list, treating null as zero; more than one entry makes
     * Feed.isMultiImageCard true.
     */
    @SerializedName("background_image_urls")
    private List<ImageUrl> backgroundImageUrls;
    @SerializedName("shareable_image_urls")
    private List<ImageUrl> shareableImageUrls;
    /**
     * Feed.getPreviewImage takes the first entry, and uses backgroundImageUrl when this is null or
     * empty.
     */
    @SerializedName("feed_preview_image_urls")
    private List<String> feedPreviewImageUrls;
    /**
     * Stored as sent; getIntBorderColor parses it on every call.
     */
    @SerializedName("border_color")
    private String borderColor;
    @SerializedName("video")
    private Video video;
    @SerializedName("reaction_counts")
    private ReactionCounts reactionCounts;
    /**
     * These primitive flags stay false when their keys are missing. Liked, bookmarked and viewed
     * also have setters, so they can change after parsing.
     */
    @SerializedName("is_liked")
    private boolean isLiked;
    @SerializedName("is_bookmarked")
    private boolean isBookmarked;
    /**
     * Feed.enableAcknowledgeButton needs this to be true as well as a pending acknowledgement.
     */
    @SerializedName("is_viewed")
    private boolean isViewed;
    @SerializedName("is_translated")
    private boolean isTranslated;
    @SerializedName("is_translatable")
    private boolean isTranslatable;
    @SerializedName("is_pinned")
    private boolean isPinned;
    /**
     * Feed.initializeFeedItem ORs this into its own featured flag, so it can set that flag but
     * never clear it.
     */
    @SerializedName("is_featured")
    private boolean isFeatured;
    @SerializedName("is_currently_featured")
    private boolean isCurrentlyFeatured;
    @SerializedName("sub_type")
    private String subType;
    @SerializedName("question_type")
    private String questionType;
    @SerializedName("action")
    private com.weldatra.advodroid.api.model.iaction.Action action;
    @SerializedName("buttons")
    private List<com.weldatra.advodroid.api.model.ApiButtonModel> buttons;
    @SerializedName("pinned_channels")
    private List<String> pinnedChannels;
    @SerializedName("internal_content")
    private String internalContent;
    @SerializedName("can_share")
    private boolean canShare;
    /**
     * Mapped by the annotations, so these field names differ from the is_editable and
     * is_commentable keys.
     */
    @SerializedName("is_editable")
    private boolean editable;
    @SerializedName("is_commentable")
    private boolean commentable;
    /**
     * Held as text, not a number; setCommentCount replaces it whole.
     */
    @SerializedName("comment_count")
    private String commentCount;
    /**
     * Null when none is asked for. Feed.showAcknowledgeButton shows the button while this exists
     * and its acknowledgedAt is null or empty.
     */
    @SerializedName("acknowledgement")
    private Acknowledgement acknowledgement;
    @SerializedName("author_id")
    private String authorId;
    @SerializedName("subject_id")
    private String subjectId;
    /**
     * Feed.initializeFeedItem copies this into the feed's own publication date only when that is
     * still null.
     */
    @SerializedName("published_at")
    private String publishedAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("default_hashtag")
    private String defaultHashtag;
    @SerializedName("text_to_share")
    private String textToShare;
    /**
     * Starts as an empty list, so an instance built with the no-arg constructor returns a non-null
     * list. A setter or a parsed null can still make it null, and Feed.isSharedToSocialNetworks
     * treats null and empty alike as not shared.
     */
    @SerializedName("shared_to_social_networks")
    private List<String> sharedToSocialNetworks = new ArrayList<>();
    @SerializedName("content_channel_ids")
    private List<String> contentChannelIds;
    /**
     * Feed.getChannelAttributionText joins these channels' names with ", ", giving an empty string
     * when this is null or empty.
     */
    @SerializedName("content_channels")
    private List<ContentChannelInfo> contentChannelInfo;
    /**
     * Zero when the key is missing; setFollowerCount overwrites it in place.
     */
    @SerializedName("follower_count")
    private int followerCount;
    @SerializedName("questions")
    private List<com.weldatra.advodroid.api.model.questions.Questions> questions;
    @SerializedName("choices")
    private List<String> choices;

    public String getId() {
        return id;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public com.weldatra.advodroid.submitcontent.SubmissionContentType getContentType() {
        // A new conversion on each call, so the raw string remains the stored value.
        return com.weldatra.advodroid.submitcontent.SubmissionContentType.fromValue(contentType);
    }

    public String getPublicationState() {
        return publicationState;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getBody() {
        return body;
    }

    public String getSummary() {
        return summary;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getSourceImageUrl() {
        return sourceImageUrl;
    }

    public String getSourceImageAlt() {
        return sourceImageAlt;
    }

    public com.weldatra.advodroid.api.model.AvatarInfo getSourceAvatarInfo() {
        return sourceAvatarInfo;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getInternalContentUrl() {
        return internalContentUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    /** The card's image saved on this device when the card is opened, else the image's URL. */
    public String getBackgroundImageUri() {
        // Only null triggers the fallback: an empty string set through setBackgroundImageUri is
        // returned as is.
        return backgroundImageUri != null ? backgroundImageUri : backgroundImageUrl;
    }

    public void setBackgroundImageUri(String backgroundImageUri) {
        this.backgroundImageUri = backgroundImageUri;
    }

    public List<ImageUrl> getBackgroundImageUrls() {
        return backgroundImageUrls;
    }

    public List<ImageUrl> getShareableImageUrls() {
        return shareableImageUrls;
    }

    public List<String> getFeedPreviewImageUrls() {
        return feedPreviewImageUrls;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public Video getVideo() {
        return video;
    }

    public ReactionCounts getReactionCounts() {
        return reactionCounts;
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        this.reactionCounts = reactionCounts;
    }

    public boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean getIsBookmarked() {
        return isBookmarked;
    }

    public void setIsBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public boolean getIsViewed() {
        return isViewed;
    }

    public void setIsViewed(boolean isViewed) {
        this.isViewed = isViewed;
    }

    public boolean isTranslated() {
        return isTranslated;
    }

    public boolean getIsTranslatable() {
        return isTranslatable;
    }

    public boolean isPinned() {
        return isPinned;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public boolean getIsCurrentlyFeatured() {
        return isCurrentlyFeatured;
    }

    public String getSubType() {
        return subType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public com.weldatra.advodroid.api.model.iaction.Action getAction() {
        return action;
    }

    public List<com.weldatra.advodroid.api.model.ApiButtonModel> getButtons() {
        return buttons;
    }

    public void setButtons(List<com.weldatra.advodroid.api.model.ApiButtonModel> buttons) {
        this.buttons = buttons;
    }

    public List<String> getPinnedChannels() {
        return pinnedChannels;
    }

    public String getInternalContent() {
        return internalContent;
    }

    public boolean getCanShare() {
        return canShare;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean getCommentable() {
        return commentable;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public Acknowledgement getAcknowledgement() {
        return acknowledgement;
    }

    public void setAcknowledgement(Acknowledgement acknowledgement) {
        this.acknowledgement = acknowledgement;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getDefaultHashtag() {
        return defaultHashtag;
    }

    public String getTextToShare() {
        return textToShare;
    }

    public List<String> getSharedToSocialNetworks() {
        return sharedToSocialNetworks;
    }

    public void setSharedToSocialNetworks(List<String> sharedToSocialNetworks) {
        this.sharedToSocialNetworks = sharedToSocialNetworks;
    }

    public List<String> getContentChannelIds() {
        return contentChannelIds;
    }

    public List<ContentChannelInfo> getContentChannelInfo() {
        return contentChannelInfo;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public List<com.weldatra.advodroid.api.model.questions.Questions> getQuestions() {
        return questions;
    }

    public List<String> getChoices() {
        return choices;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    /** The publication state, "published" when the server sends none. */
    public String getPublicationStateString() {
        // An empty string counts as none too: null or "" gives "published", and any other value is
        // returned unchanged.
        return publicationState == null || publicationState.isEmpty() ? "published" : publicationState;
    }

    public void setTranslated(boolean translated) {
        this.isTranslated = translated;
    }

    /** The border colour as a colour int, or 0 when it is missing or not a colour. */
    public int getIntBorderColor() {
        try {
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, so
            // those give 0 as well. Since 0 is also fully transparent black, a parsed "#00000000"
            // cannot be told apart from a missing colour.
            return borderColor == null ? 0 : android.graphics.Color.parseColor(borderColor);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}

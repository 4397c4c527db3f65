package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;
import java.util.HashSet;
import java.util.List;

/**
 * A feed item: the server's content, and the keys it is cached under locally.
 */
public class Feed {
    private String primaryKey;
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("attributes")
    private Attributes attributes;
    private String feedItemId;
    private String filterType;
    private boolean featured;
    private String programId;
    private String publishedAt;
    private String contentChanel;
    private boolean cachedFeed;
    private HashSet<Integer> viewedImagesSet = new HashSet<>();

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /** The server's id; an item read back from the feed table, which keeps no id column, has its feed item id. */
    public String getId() {
        return id != null ? id : feedItemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public String getFeedItemId() {
        return feedItemId;
    }

    public void setFeedItemId(String feedItemId) {
        this.feedItemId = feedItemId;
    }

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setFeatured(boolean featured) {
        this.featured = featured;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public String getContentChanel() {
        return contentChanel;
    }

    public void setContentChanel(String contentChanel) {
        this.contentChanel = contentChanel;
    }

    public void setCachedFeed(boolean cachedFeed) {
        this.cachedFeed = cachedFeed;
    }

    public HashSet<Integer> getViewedImagesSet() {
        return viewedImagesSet;
    }

    public void setViewedImagesSet(HashSet<Integer> viewedImagesSet) {
        this.viewedImagesSet = viewedImagesSet;
    }

    public boolean isFeatured() {
        return featured;
    }

    public boolean isCachedFeed() {
        return cachedFeed;
    }

    /** Set from a share's tracked links; not stored with the item. */
    private transient String uniquifiedOriginalUrl;

    private Attributes attrs() {
        return attributes != null ? attributes : new Attributes();
    }

    /**
     * Fills the stored keys from the attributes after parsing: the item id (the attributes' one,
     * else the item's own id), the publication date and the featured flag.
     */
    public void initializeFeedItem() {
        Attributes a = attrs();
        if (feedItemId == null) {
            feedItemId = a.getFeedItemId() != null ? a.getFeedItemId() : id;
        }
        if (publishedAt == null) {
            publishedAt = a.getPublishedAt();
        }
        featured = featured || a.isFeatured();
    }

    public String getDatabaseKey() {
        return primaryKey;
    }

    public String getTitle() {
        return attrs().getTitle();
    }

    public String getDescription() {
        return attrs().getDescription();
    }

    public String getLinkUrl() {
        return attrs().getLinkUrl();
    }

    /** The host of the content's link, or null without a link. */
    public String getContentHost() {
        String url = getLinkUrl();
        return url == null ? null : android.net.Uri.parse(url).getHost();
    }

    public String getInternalContent() {
        return attrs().getInternalContent();
    }

    public String getInternalContentUrl() {
        return attrs().getInternalContentUrl();
    }

    public String getShortUrl() {
        return attrs().getShortUrl();
    }

    /** A share's tracked links replace the item's own; without attributes there is nothing to hold them. */
    public void setShortUrl(String shortUrl) {
        if (attributes != null) {
            attributes.setShortUrl(shortUrl);
        }
    }

    public void setUniquifiedOriginalUrl(String uniquifiedOriginalUrl) {
        this.uniquifiedOriginalUrl = uniquifiedOriginalUrl;
    }

    /**
     * The tracked original URL once a share has set it; else the original URL with the item id
     * appended, so each share is a distinct link.
     */
    public String getUniquifiedOriginalUrl() {
        if (uniquifiedOriginalUrl != null) {
            return uniquifiedOriginalUrl;
        }
        String url = attrs().getOriginalUrl();
        if (url == null) {
            return null;
        }
        return url + (url.contains("?") ? "&" : "?") + "sc_item=" + feedItemId;
    }

    public String getSourceName() {
        return attrs().getSourceName();
    }

    public String getSourceType() {
        return attrs().getSourceType();
    }

    public String getSourceUrl() {
        return attrs().getSourceUrl();
    }

    public String getSourceImageUrl() {
        return attrs().getSourceImageUrl();
    }

    public String getFeedSourcetext() {
        return attrs().getSourceName();
    }

    public String getBackgroundImageUrl() {
        return attrs().getBackgroundImageUrl();
    }

    public String getBackgroundImageUri() {
        return attrs().getBackgroundImageUri();
    }

    /** The first preview image, else the background image. */
    public String getPreviewImage() {
        List<String> previews = attrs().getFeedPreviewImageUrls();
        return previews != null && !previews.isEmpty() ? previews.get(0) : getBackgroundImageUrl();
    }

    public int getDisplayImageCount() {
        List<ImageUrl> images = attrs().getBackgroundImageUrls();
        return images == null ? 0 : images.size();
    }

    public boolean hasImagesForDisplay() {
        return getDisplayImageCount() > 0;
    }

    public boolean isMultiImageCard() {
        return getDisplayImageCount() > 1;
    }

    public String getDefaultHashtag() {
        return attrs().getDefaultHashtag();
    }

    public String getTextToShare() {
        return attrs().getTextToShare();
    }

    public ReactionCounts getReactionCounts() {
        return attrs().getReactionCounts();
    }

    public void setReactionCounts(ReactionCounts reactionCounts) {
        attrs().setReactionCounts(reactionCounts);
    }

    public boolean getCanShare() {
        return attrs().getCanShare();
    }

    /** The names of the channels the content was posted to, comma-separated; empty without any. */
    public String getChannelAttributionText() {
        List<String> names = new java.util.ArrayList<>();
        if (attrs().getContentChannelInfo() != null) {
            for (ContentChannelInfo channel : attrs().getContentChannelInfo()) {
                names.add(channel.getName());
            }
        }
        return android.text.TextUtils.join(", ", names);
    }

    public boolean getCommentable() {
        return attrs().getCommentable();
    }

    public String getCommentCount() {
        return attrs().getCommentCount();
    }

    public boolean getIsCurrentlyFeatured() {
        return attrs().getIsCurrentlyFeatured();
    }

    public boolean isTranslatable() {
        return attrs().getIsTranslatable();
    }

    public boolean isPublished() {
        return "published".equals(attrs().getPublicationState());
    }

    public List<String> getContentChannelIds() {
        return attrs().getContentChannelIds();
    }

    public String getUpdatedAt() {
        return attrs().getUpdatedAt();
    }

    public List<String> getSharedToSocialNetworks() {
        return attrs().getSharedToSocialNetworks();
    }

    public void setSharedToSocialNetworks(List<String> networks) {
        attrs().setSharedToSocialNetworks(networks);
    }

    public boolean isSharedToSocialNetworks() {
        List<String> networks = getSharedToSocialNetworks();
        return networks != null && !networks.isEmpty();
    }

    /** An acknowledgement is asked for and not yet given. */
    public boolean showAcknowledgeButton() {
        Acknowledgement ack = attrs().getAcknowledgement();
        return ack != null && (ack.getAcknowledgedAt() == null || ack.getAcknowledgedAt().isEmpty());
    }

    /** The acknowledge button may be pressed once the item was viewed. */
    public boolean enableAcknowledgeButton() {
        return showAcknowledgeButton() && attrs().getIsViewed();
    }
}

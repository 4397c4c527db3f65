/*
 * Holds one content channel as Gson reads it from JSON and writes it back, with @SerializedName
 * mapping snake_case keys such as follower_count and last_published_at onto the fields. Each field
 * is plain mutable state behind a getter and setter, with no validation except that id starts as
 * an empty string and setId refuses null. Timestamps, sort index and colour stay raw strings that
 * nothing here parses. toString, equals and hashCode each cover a different set of fields, so
 * check all three when adding or removing one.
 */
package com.weldatra.advodroid.api.model.channels;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ContentChannel {
    public static final int $stable = 8;
    /**
     * Starts as an empty string rather than null, so a channel built without JSON already has a
     * non-null id; setId throws on null instead of storing it.
     */
    private String id = "";
    private String name;
    private String description;
    private String imageUrl;
    private String backgroundImageUrl;
    /**
     * The JSON key matches the field name here; the annotation only makes the mapping explicit.
     */
    @SerializedName("newContent")
    private boolean newContent;
    /**
     * Read from the JSON key following, exposed through isFollowingChannel() and written through
     * setFollowingChannel().
     */
    @SerializedName("following")
    private boolean isFollowingChannel;
    /**
     * Stays 0 when the key is absent, because Gson leaves fields without a matching key at their
     * initial value.
     */
    @SerializedName("follower_count")
    private int followerCount;
    private String lastViewedFeedItemId;
    private String sortIndex;
    /**
     * Comes from last_published_at, a different key from last_content_published_at below; both are
     * kept as unparsed strings, so any ordering by date has to parse them elsewhere.
     */
    @SerializedName("last_published_at")
    private String lastPublishedAt;
    @SerializedName("last_content_published_at")
    private String lastContentPublisedAt;
    @SerializedName("can_submit")
    private boolean canSubmit;
    @SerializedName("can_publish_as_owner")
    private boolean canPublishAsOwner;
    @SerializedName("auto_publish")
    private boolean autoPublish;
    /**
     * Mapped from cropped_background_image; toString prints it under the label
     * croppedBackgroundImage.
     */
    @SerializedName("cropped_background_image")
    private String croppedBackgroundImageUrl;
    private String programIdentifier;
    /**
     * The JSON key is default, which is a Java keyword, hence the field name isDefault with
     * accessors isDefault() and setDefault().
     */
    @SerializedName("default")
    private boolean isDefault;
    @SerializedName("is_recommended")
    private boolean isRecommended;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Nested object that equals compares with its own equals and hashCode feeds into the hash, so
     * its own equality rules carry over to channels.
     */
    @SerializedName("uploaded_image")
    private UploadedImageForChannel uploadedImage;
    @SerializedName("cropped_uploaded_image")
    private UploadedImageForChannel croppedUploadedImage;
    /**
     * Null when the key is absent; equals looks only at its size, and hashCode ignores it.
     */
    @SerializedName("feed_filters")
    private List<String> feedFilters;
    @SerializedName("landing_page_tabs")
    private List<LandingPageTab> landingPageTabs;
    @SerializedName("shareable_url")
    private String shareableUrl;
    @SerializedName("background_color")
    private String backgroundColor;
    /**
     * Neither this flag nor coverImageUrl below takes part in equals, hashCode or toString, so two
     * channels differing only in cover settings compare as equal.
     */
    @SerializedName("use_cover_image")
    private boolean useCoverImage;
    @SerializedName("cover_image_url")
    private String coverImageUrl;

    /**
     * Boolean accessors for the permission and state flags drop the get prefix (autoPublish,
     * canSubmit, canPublishAsOwner, isDefault, isFollowingChannel, isRecommended), while
     * newContent and useCoverImage use getNewContent and getUseCoverImage.
     */
    public final boolean autoPublish() {
        return autoPublish;
    }

    public final boolean canPublishAsOwner() {
        return canPublishAsOwner;
    }

    public final boolean canSubmit() {
        return canSubmit;
    }

    public final String getBackgroundColor() {
        return backgroundColor;
    }

    public final String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public final String getCoverImageUrl() {
        return coverImageUrl;
    }

    public final String getCreatedAt() {
        return createdAt;
    }

    public final String getCroppedBackgroundImageUrl() {
        return croppedBackgroundImageUrl;
    }

    public final UploadedImageForChannel getCroppedUploadedImage() {
        return croppedUploadedImage;
    }

    public final String getDescription() {
        return description;
    }

    /**
     * Returns the stored list reference itself, so a caller that modifies the returned list
     * changes this channel's filters too; the setter likewise keeps the list it is given.
     */
    public final List<String> getFeedFilters() {
        return feedFilters;
    }

    public final int getFollowerCount() {
        return followerCount;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final List<LandingPageTab> getLandingPageTabs() {
        return landingPageTabs;
    }

    public final String getLastContentPublisedAt() {
        return lastContentPublisedAt;
    }

    public final String getLastPublishedAt() {
        return lastPublishedAt;
    }

    public final String getLastViewedFeedItemId() {
        return lastViewedFeedItemId;
    }

    public final String getName() {
        return name;
    }

    public final boolean getNewContent() {
        return newContent;
    }

    public final String getProgramIdentifier() {
        return programIdentifier;
    }

    public final String getShareableUrl() {
        return shareableUrl;
    }

    public final String getSortIndex() {
        return sortIndex;
    }

    public final UploadedImageForChannel getUploadedImage() {
        return uploadedImage;
    }

    public final boolean getUseCoverImage() {
        return useCoverImage;
    }

    public final boolean isDefault() {
        return isDefault;
    }

    public final boolean isFollowingChannel() {
        return isFollowingChannel;
    }

    public final boolean isRecommended() {
        return isRecommended;
    }

    public final void setAutoPublish(boolean autoPublish) {
        this.autoPublish = autoPublish;
    }

    public final void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public final void setCanPublishAsOwner(boolean canPublishAsOwner) {
        this.canPublishAsOwner = canPublishAsOwner;
    }

    public final void setCanSubmit(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    public final void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setCroppedBackgroundImageUrl(String croppedBackgroundImageUrl) {
        this.croppedBackgroundImageUrl = croppedBackgroundImageUrl;
    }

    public final void setCroppedUploadedImage(UploadedImageForChannel croppedUploadedImage) {
        this.croppedUploadedImage = croppedUploadedImage;
    }

    public final void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setFeedFilters(List<String> feedFilters) {
        this.feedFilters = feedFilters;
    }

    public final void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public final void setFollowingChannel(boolean isFollowingChannel) {
        this.isFollowingChannel = isFollowingChannel;
    }

    public final void setId(String id) {
        // Rejects null with an exception before assignment, which keeps every id written through
        // this setter non-null.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLandingPageTabs(List<LandingPageTab> landingPageTabs) {
        this.landingPageTabs = landingPageTabs;
    }

    public final void setLastContentPublisedAt(String lastContentPublisedAt) {
        this.lastContentPublisedAt = lastContentPublisedAt;
    }

    public final void setLastPublishedAt(String lastPublishedAt) {
        this.lastPublishedAt = lastPublishedAt;
    }

    public final void setLastViewedFeedItemId(String lastViewedFeedItemId) {
        this.lastViewedFeedItemId = lastViewedFeedItemId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNewContent(boolean newContent) {
        this.newContent = newContent;
    }

    public final void setProgramIdentifier(String programIdentifier) {
        this.programIdentifier = programIdentifier;
    }

    public final void setRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public final void setShareableUrl(String shareableUrl) {
        this.shareableUrl = shareableUrl;
    }

    public final void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }

    public final void setUploadedImage(UploadedImageForChannel uploadedImage) {
        this.uploadedImage = uploadedImage;
    }

    public final void setUseCoverImage(boolean useCoverImage) {
        this.useCoverImage = useCoverImage;
    }

    @Override
    public String toString() {
        String id = this.id;
        String name = this.name;
        String description = this.description;
        String imageUrl = this.imageUrl;
        String backgroundImageUrl = this.backgroundImageUrl;
        boolean newContent = this.newContent;
        boolean isFollowingChannel = this.isFollowingChannel;
        int followerCount = this.followerCount;
        String lastViewedFeedItemId = this.lastViewedFeedItemId;
        String sortIndex = this.sortIndex;
        String lastPublishedAt = this.lastPublishedAt;
        String lastContentPublisedAt = this.lastContentPublisedAt;
        boolean canSubmit = this.canSubmit;
        boolean canPublishAsOwner = this.canPublishAsOwner;
        boolean autoPublish = this.autoPublish;
        String croppedBackgroundImageUrl = this.croppedBackgroundImageUrl;
        String programIdentifier = this.programIdentifier;
        boolean isDefault = this.isDefault;
        boolean isRecommended = this.isRecommended;
        String createdAt = this.createdAt;
        UploadedImageForChannel uploadedImage = this.uploadedImage;
        UploadedImageForChannel croppedUploadedImage = this.croppedUploadedImage;
        List<String> feedFilters = this.feedFilters;
        List<LandingPageTab> landingPageTabs = this.landingPageTabs;
        String shareableUrl = this.shareableUrl;
        StringBuilder sb = new StringBuilder();
        sb.append("ContentChannel{id='");
        sb.append(id);
        sb.append("', name='");
        sb.append(name);
        sb.append("', description='");
        sb.append(description);
        sb.append("', imageUrl='");
        sb.append(imageUrl);
        sb.append("', backgroundImageUrl='");
        sb.append(backgroundImageUrl);
        // Only newContent, isFollowingChannel and followerCount print unquoted; from canSubmit
        // onward booleans are quoted too, e.g. canSubmit='true'.
        sb.append("', newContent=");
        sb.append(newContent);
        sb.append(", isFollowingChannel=");
        sb.append(isFollowingChannel);
        sb.append(", followerCount=");
        sb.append(followerCount);
        sb.append(", lastViewedFeedItemId='");
        sb.append(lastViewedFeedItemId);
        sb.append("', sortIndex='");
        sb.append(sortIndex);
        sb.append("', lastPublishedAt='");
        sb.append(lastPublishedAt);
        sb.append("', lastContentPublisedAt='");
        sb.append(lastContentPublisedAt);
        sb.append("', canSubmit='");
        sb.append(canSubmit);
        sb.append("', canPublishAsOwner='");
        sb.append(canPublishAsOwner);
        sb.append("', autoPublish='");
        sb.append(autoPublish);
        sb.append("', croppedBackgroundImage='");
        sb.append(croppedBackgroundImageUrl);
        sb.append("', programIdentifier='");
        sb.append(programIdentifier);
        sb.append("', isDefault='");
        sb.append(isDefault);
        sb.append("', isRecommended='");
        sb.append(isRecommended);
        sb.append("', createdAt='");
        sb.append(createdAt);
        sb.append("', uploadedImage='");
        sb.append(uploadedImage);
        sb.append("', croppedUploadedImage='");
        sb.append(croppedUploadedImage);
        sb.append("', feedFilters='");
        sb.append(feedFilters);
        sb.append("', landingPageTabs='");
        sb.append(landingPageTabs);
        sb.append("', shareableUrl='");
        sb.append(shareableUrl);
        // backgroundColor, useCoverImage and coverImageUrl are not printed, so log output does not
        // show them.
        sb.append("'}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit: a channel always equals itself without walking the fields.
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so null or any other type returns false.
        if (obj == null || !Intrinsics.areEqual(ContentChannel.class, obj.getClass())) {
            return false;
        }
        ContentChannel contentChannel = (ContentChannel) obj;
        // Primitive fields are compared first as the cheapest checks, then strings and nested
        // images through Intrinsics.areEqual, which is null-safe and treats two nulls as equal.
        if (newContent != contentChannel.newContent || isFollowingChannel != contentChannel.isFollowingChannel || followerCount != contentChannel.followerCount || canSubmit != contentChannel.canSubmit || canPublishAsOwner != contentChannel.canPublishAsOwner || autoPublish != contentChannel.autoPublish || !Intrinsics.areEqual(id, contentChannel.id) || !Intrinsics.areEqual(name, contentChannel.name) || !Intrinsics.areEqual(description, contentChannel.description) || !Intrinsics.areEqual(imageUrl, contentChannel.imageUrl) || !Intrinsics.areEqual(backgroundImageUrl, contentChannel.backgroundImageUrl) || !Intrinsics.areEqual(croppedBackgroundImageUrl, contentChannel.croppedBackgroundImageUrl) || !Intrinsics.areEqual(backgroundColor, contentChannel.backgroundColor) || !Intrinsics.areEqual(lastViewedFeedItemId, contentChannel.lastViewedFeedItemId) || !Intrinsics.areEqual(sortIndex, contentChannel.sortIndex) || !Intrinsics.areEqual(lastPublishedAt, contentChannel.lastPublishedAt) || !Intrinsics.areEqual(lastContentPublisedAt, contentChannel.lastContentPublisedAt) || !Intrinsics.areEqual(programIdentifier, contentChannel.programIdentifier) || isDefault != contentChannel.isDefault || isRecommended != contentChannel.isRecommended || !Intrinsics.areEqual(createdAt, contentChannel.createdAt) || !Intrinsics.areEqual(uploadedImage, contentChannel.uploadedImage) || !Intrinsics.areEqual(croppedUploadedImage, contentChannel.croppedUploadedImage)) {
            return false;
        }
        // Lists are compared by size only
        Integer otherTabsSize = null;
        // Two filter lists such as ["a","b"] and ["x","y"] pass this check because both sizes are
        // 2, while null against an empty list fails because null is compared with 0.
        Integer feedFiltersSize = feedFilters != null ? Integer.valueOf(feedFilters.size()) : null;
        List<String> otherFeedFilters = contentChannel.feedFilters;
        if (!Intrinsics.areEqual(feedFiltersSize, otherFeedFilters != null ? Integer.valueOf(otherFeedFilters.size()) : null)) {
            return false;
        }
        Integer tabsSize = landingPageTabs != null ? Integer.valueOf(landingPageTabs.size()) : null;
        List<LandingPageTab> otherTabs = contentChannel.landingPageTabs;
        // When the other channel has no tabs its size stays null, so two channels that both lack
        // tabs match, but a null list never matches an empty one.
        if (otherTabs != null) {
            otherTabsSize = Integer.valueOf(otherTabs.size());
        }
        // shareableUrl is the last field compared and takes part in equality even though hashCode
        // does not include it.
        return Intrinsics.areEqual(tabsSize, otherTabsSize) && Intrinsics.areEqual(shareableUrl, contentChannel.shareableUrl);
    }

    @Override
    public int hashCode() {
        // Holds only fields that equals also compares, so any two equal channels get the same
        // hash; leaving out the lists and shareableUrl cannot break that, it only makes more
        // unequal channels share a hash.
        Object[] values = {id, name, description, imageUrl, backgroundImageUrl, backgroundColor, Boolean.valueOf(newContent), Boolean.valueOf(isFollowingChannel), Integer.valueOf(followerCount), lastViewedFeedItemId, sortIndex, lastPublishedAt, lastContentPublisedAt, Boolean.valueOf(canSubmit), Boolean.valueOf(canPublishAsOwner), Boolean.valueOf(autoPublish), croppedBackgroundImageUrl, Boolean.valueOf(isDefault), Boolean.valueOf(isRecommended), createdAt, uploadedImage, croppedUploadedImage};
        // The array is passed directly as the varargs parameter, so the hash is built over all the
        // elements in this exact order.
        return Objects.hash(values);
    }
}

/*
 * Describes a member's publishing rights as one flag and several lists of string identifiers.
 * canPublish defaults to false when absent. Each list stays null when its key is missing, so
 * callers must check for null before iterating.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Where a member may publish.
 */
public class PublishingConfiguration {
    @SerializedName("can_publish")
    private boolean canPublish;
    @SerializedName("channel_ids")
    private List<String> channelIds;
    @SerializedName("content_settings")
    private List<String> contentSettings;
    @SerializedName("contributor_channels")
    private List<String> contributorChannels;
    @SerializedName("create_content_config")
    private List<String> createContentConfig;
    @SerializedName("edit_content_config")
    private List<String> editContentConfig;

    public boolean getCanPublish() {
        return canPublish;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    public List<String> getContentSettings() {
        return contentSettings;
    }

    public List<String> getContributorChannels() {
        return contributorChannels;
    }

    public List<String> getCreateContentConfig() {
        return createContentConfig;
    }

    public List<String> getEditContentConfig() {
        return editContentConfig;
    }
}

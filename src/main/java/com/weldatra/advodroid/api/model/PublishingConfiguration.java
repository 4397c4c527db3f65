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

    public boolean getCanPublish() {
        return canPublish;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }
}

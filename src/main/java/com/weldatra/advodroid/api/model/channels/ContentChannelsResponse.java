/*
 * Wraps the channel list returned by the API; Gson reads it from either content_channels or the
 * alternate content_channel key and writes it back under content_channels.
 */
package com.weldatra.advodroid.api.model.channels;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.List;

public final class ContentChannelsResponse {
    public static final int $stable = 8;
    @SerializedName(alternate = {"content_channel"}, value = "content_channels")
    private List<ContentChannel> contentChannels;

    public final List<ContentChannel> getContentChannels() {
        return this.contentChannels;
    }

    /**
     * False for a null or empty list, true once at least one channel is present.
     */
    public final boolean isResponseValid() {
        Collection<ContentChannel> channels = this.contentChannels;
        return (channels == null || channels.isEmpty()) ? false : true;
    }

    public final void setContentChannels(List<ContentChannel> contentChannels) {
        this.contentChannels = contentChannels;
    }
}

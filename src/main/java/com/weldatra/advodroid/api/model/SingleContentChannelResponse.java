/*
 * Wraps one content channel, found under the content_channel key.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One channel.
 */
public class SingleContentChannelResponse {
    @SerializedName("content_channel")
    private com.weldatra.advodroid.api.model.channels.ContentChannel contentChannel;

    public com.weldatra.advodroid.api.model.channels.ContentChannel getContentChannel() {
        return contentChannel;
    }
}

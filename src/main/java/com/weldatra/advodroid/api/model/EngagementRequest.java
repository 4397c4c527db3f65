package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * An engagement (a share to a network) to record on a content.
 */
public class EngagementRequest {
    @SerializedName("type")
    public String type;
    @SerializedName("network")
    public String network;

    public EngagementRequest() {
    }

    public EngagementRequest(String type, String network) {
        this.type = type;
        this.network = network;
    }
}

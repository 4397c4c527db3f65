package com.weldatra.advodroid.api.model.feed;

import com.google.gson.annotations.SerializedName;

/**
 * A channel a content was posted to.
 */
public class ContentChannelInfo {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

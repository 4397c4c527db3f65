/*
 * Gson envelope for the services message: one assistant message under "data", and the feed meta
 * under "meta".
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * The assistant services message.
 */
public class AssistantServicesResponse {
    @SerializedName("data")
    public AssistantMessageApiModel data;
    @SerializedName("meta")
    public com.weldatra.advodroid.api.model.feed.Meta meta;
}

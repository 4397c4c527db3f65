/*
 * Gson envelope for one assistant message under "data", with the response's feed meta under
 * "meta".
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * One assistant message.
 */
public class AssistantItemResponse {
    @SerializedName("data")
    public AssistantMessageApiModel data;
    @SerializedName("meta")
    public com.weldatra.advodroid.api.model.feed.Meta meta;
}

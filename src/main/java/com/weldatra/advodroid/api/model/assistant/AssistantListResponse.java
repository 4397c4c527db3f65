/*
 * Gson envelope for one page of assistant messages: the list under "data" and the response's feed
 * meta under "meta".
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of assistant messages.
 */
public class AssistantListResponse {
    @SerializedName("data")
    public List<AssistantMessageApiModel> data;
    @SerializedName("meta")
    public com.weldatra.advodroid.api.model.feed.Meta meta;
}

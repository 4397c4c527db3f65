/*
 * Gson envelope for a landing card's assistant messages, as a list under "data", plus the
 * response's feed meta under "meta".
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The messages of an assistant landing card.
 */
public class AssistantLandingCardDataResponse {
    @SerializedName("data")
    public List<AssistantMessageApiModel> data;
    @SerializedName("meta")
    public com.weldatra.advodroid.api.model.feed.Meta meta;
}

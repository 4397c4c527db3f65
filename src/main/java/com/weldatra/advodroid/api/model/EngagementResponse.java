package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The networks a content was shared to.
 */
public class EngagementResponse {
    @SerializedName("engagements")
    private List<String> engagements;

    public List<String> getEngagements() {
        return engagements;
    }
}

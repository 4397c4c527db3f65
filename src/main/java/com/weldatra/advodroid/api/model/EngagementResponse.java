package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The engagements recorded on a content, each with the network (channel) it was shared to.
 */
public class EngagementResponse {
    @SerializedName("engagements")
    private List<Engagement> engagements;

    public List<Engagement> getEngagements() {
        return engagements;
    }

    public static class Engagement {
        @SerializedName("channel")
        private String channel;

        public String getChannel() {
            return channel;
        }
    }
}

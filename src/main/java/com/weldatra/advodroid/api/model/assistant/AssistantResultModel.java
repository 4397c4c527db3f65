package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A result card of the assistant.
 */
public class AssistantResultModel {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("background_color")
    public String backgroundColor;
    @SerializedName("action")
    public com.weldatra.advodroid.api.model.iaction.Action action;
    @SerializedName("poll_results")
    public List<AssistantPollResult> pollResults;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

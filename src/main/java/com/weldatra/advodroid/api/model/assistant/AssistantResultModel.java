/*
 * Describes one assistant result card, filled either by Gson from the JSON keys below or all at
 * once through the full constructor. Only description is private, so it can be set only by parsing
 * or by that constructor, and read only through getDescription. The other fields are public and
 * may be changed directly.
 */
package com.weldatra.advodroid.api.model.assistant;

import androidx.databinding.BaseObservable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A result card of the assistant.
 */
public class AssistantResultModel extends BaseObservable {
    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    private String description;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("background_color")
    public String backgroundColor;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("method")
    public String method;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("poll_results")
    public List<AssistantPollResult> pollResults;
    @SerializedName("action")
    public com.weldatra.advodroid.api.model.iaction.Action action;

    /**
     * Leaves every field null; Gson can build instances through it before filling the fields.
     */
    public AssistantResultModel() {
    }

    /**
     * Assigns each argument to the field of the same name without checks, so null arguments stay
     * null and the pollResults list is kept by reference, not copied.
     */
    public AssistantResultModel(String id, String type, String title, String description, String subtitle, String imageUrl, String backgroundColor, String iconUrl, String endpoint, String method, String updatedAt, List<AssistantPollResult> pollResults, com.weldatra.advodroid.api.model.iaction.Action action) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.backgroundColor = backgroundColor;
        this.iconUrl = iconUrl;
        this.endpoint = endpoint;
        this.method = method;
        this.updatedAt = updatedAt;
        this.pollResults = pollResults;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

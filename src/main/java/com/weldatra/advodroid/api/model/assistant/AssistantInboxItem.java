package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.Map;

/**
 * An item of the assistant inbox.
 */
public class AssistantInboxItem {
    @SerializedName("identifier")
    public String identifier;
    public int position;
    @SerializedName("text")
    public String inboxItemText;
    @SerializedName("attribution")
    public String attribution;
    @SerializedName("button_image_url")
    public String buttonImageUrl;
    @SerializedName("action")
    public com.weldatra.advodroid.api.model.iaction.Action action;
    @SerializedName("open_request")
    public com.weldatra.advodroid.api.model.iaction.Request openRequest;
    @SerializedName("tracking_context")
    public Map<String, String> trackingContext;

    public String getIdentifier() {
        return identifier;
    }
}

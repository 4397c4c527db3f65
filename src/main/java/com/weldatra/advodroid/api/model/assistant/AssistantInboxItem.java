package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.iaction.Request;
import com.weldatra.advodroid.assistantredux.models.Dismissible;
import java.util.Map;

/**
 * An item of the assistant inbox.
 */
public class AssistantInboxItem implements Dismissible {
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

    /** An item is swiped away through its open request, which marks it handled. */
    @Override
    public boolean isDismissable() {
        return openRequest != null;
    }

    @Override
    public String getAnalyticsKey() {
        return identifier;
    }

    @Override
    public Request getDismissRequest() {
        return openRequest;
    }

    /** The swiped row collapses itself; the item holds nothing more to clear. */
    @Override
    public void onDismiss() {
    }
}

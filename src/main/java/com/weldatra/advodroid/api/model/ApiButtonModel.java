/*
 * Holds a server button as Gson reads it, each field bound to its JSON key, and exposes it through
 * getters; the image URL is the only field with a setter. Besides the empty constructor there is
 * one that builds an action-only button. getPayloadString and getTrackingContext turn missing
 * values into null text and an empty map.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Map;

/**
 * A server-defined button: its label and image, and the request or navigation it triggers.
 */
public class ApiButtonModel implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("identifier")
    private String identifier;
    @SerializedName("type")
    private String type;
    @SerializedName("button_text")
    private String buttonText;
    @SerializedName("button_image_url")
    private String buttonImageUrl;
    @SerializedName("attribution")
    private String attribution;
    @SerializedName("endpoint")
    private String endpoint;
    @SerializedName("method")
    private String method;
    /**
     * Kept as raw JSON of any shape and turned into text only on request by getPayloadString.
     */
    @SerializedName("payload")
    private com.google.gson.JsonElement payload;
    @SerializedName("destination_code")
    private String destinationCode;
    @SerializedName("destination_url")
    private String destinationUrl;
    @SerializedName("poll_button_image")
    private AssetButton pollButtonImage;
    /**
     * Unlike the unselected image, which is an AssetButton, the selected image is a whole nested
     * button model.
     */
    @SerializedName("poll_selected_button_image")
    private ApiButtonModel pollSelectedButtonImage;
    @SerializedName("action")
    private com.weldatra.advodroid.api.model.iaction.Action action;
    @SerializedName("tracking_context")
    private Map<String, String> trackingContext;

    public ApiButtonModel() {
    }

    /** A button that only runs an action, tracked under trackingContext. */
    public ApiButtonModel(com.weldatra.advodroid.api.model.iaction.Action action, Map<String, String> trackingContext) {
        // Every other field stays null here, so getters such as getButtonText and getPayloadString
        // return null for this button.
        this.action = action;
        this.trackingContext = trackingContext;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getType() {
        return type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonImageUrl() {
        return buttonImageUrl;
    }

    public void setButtonImageUrl(String buttonImageUrl) {
        this.buttonImageUrl = buttonImageUrl;
    }

    public String getAttribution() {
        return attribution;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getMethod() {
        return method;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public String getDestinationUrl() {
        return destinationUrl;
    }

    public AssetButton getPollButtonImage() {
        return pollButtonImage;
    }

    public ApiButtonModel getPollSelectedButtonImage() {
        return pollSelectedButtonImage;
    }

    public com.weldatra.advodroid.api.model.iaction.Action getAction() {
        return action;
    }

    /** The payload as JSON text, or null without one. */
    public String getPayloadString() {
        // A JSON null reads as null, not as the text null; an object payload such as {"a":1} comes
        // back as that compact JSON text.
        return payload == null || payload.isJsonNull() ? null : payload.toString();
    }

    /** Never null, so callers can add it to their own tracking map. */
    public Map<String, String> getTrackingContext() {
        // Without a map each call returns a new empty HashMap, so entries added to it are not kept
        // on the button; a present map is returned itself, so additions do change it.
        return trackingContext == null ? new java.util.HashMap<>() : trackingContext;
    }
}

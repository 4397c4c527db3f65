package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * A named asset file of the assistant.
 */
public class AssistantAssets {
    @SerializedName("name")
    public String assetName;
    @SerializedName("url")
    public String assetUrl;
}

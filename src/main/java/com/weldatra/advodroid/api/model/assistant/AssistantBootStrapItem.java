/*
 * One bootstrap entry of the assistant: a type, a title and an endpoint.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of the assistant bootstrap.
 */
public class AssistantBootStrapItem {
    @SerializedName("type")
    public String type;
    @SerializedName("title")
    public String title;
    @SerializedName("endpoint")
    public String endpoint;
}

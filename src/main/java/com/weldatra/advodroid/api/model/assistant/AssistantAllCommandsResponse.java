/*
 * Lists the assistant's commands as button models under the items key.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * All commands the assistant offers.
 */
public class AssistantAllCommandsResponse {
    @SerializedName("items")
    public List<com.weldatra.advodroid.api.model.ApiButtonModel> items;
}

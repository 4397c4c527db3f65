/*
 * Wraps the bootstrap lists under the data key.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * The assistant bootstrap response.
 */
public class AssistantBootStrapResponseRedux {
    @SerializedName("data")
    public AssistantBootStrapRedux data;
}

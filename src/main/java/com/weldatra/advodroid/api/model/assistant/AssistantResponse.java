package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Map;

/**
 * An assistant answer, its messages grouped by item code.
 */
public class AssistantResponse {
    @SerializedName("data")
    public Map<String, List<AssistantMessageApiModel>> data;

    /** The messages under the code, or an empty list. */
    public List<AssistantMessageApiModel> items(String code) {
        List<AssistantMessageApiModel> items = data == null ? null : data.get(code);
        return items == null ? new java.util.ArrayList<>() : items;
    }

    /** Every message of the answer, code by code. */
    public List<AssistantMessageApiModel> items() {
        List<AssistantMessageApiModel> items = new java.util.ArrayList<>();
        if (data != null) {
            for (List<AssistantMessageApiModel> messages : data.values()) {
                if (messages != null) {
                    items.addAll(messages);
                }
            }
        }
        return items;
    }
}

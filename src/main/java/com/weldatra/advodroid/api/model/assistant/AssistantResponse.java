package com.weldatra.advodroid.api.model.assistant;

import app.assistant2.AssistantViewModel;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * An assistant answer: its result messages, {"data": {"results": [...]}}.
 */
public class AssistantResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("results")
        public List<AssistantMessageApiModel> results;
    }

    /** The answer's rows for the request sent with payload (the rows don't depend on it). */
    public List<AssistantViewModel> items(String payload) {
        return items();
    }

    /** Each result message as an assistant row of the conversation. */
    public List<AssistantViewModel> items() {
        List<AssistantViewModel> rows = new ArrayList<>();
        if (data != null && data.results != null) {
            for (AssistantMessageApiModel message : data.results) {
                AssistantViewModel row = new AssistantViewModel(message.text, AssistantViewModel.SearchMessageType.ASSISTANT);
                row.message = message;
                rows.add(row);
            }
        }
        return rows;
    }
}

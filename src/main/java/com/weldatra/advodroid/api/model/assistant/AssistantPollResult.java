/*
 * One poll option as Gson reads it; every field is private with a getter only, so an instance is
 * read-only after parsing.
 */
package com.weldatra.advodroid.api.model.assistant;

import com.google.gson.annotations.SerializedName;

/**
 * A poll option with whether the member chose it.
 */
public class AssistantPollResult {
    @SerializedName("poll_icon")
    private com.weldatra.advodroid.api.model.AssetButton pollIcon;
    @SerializedName("question_text")
    private String questionText;
    /**
     * Defaults to false when the key is absent.
     */
    @SerializedName("selected")
    private boolean selected;

    public com.weldatra.advodroid.api.model.AssetButton getPollIcon() {
        return pollIcon;
    }

    public String getQuestionText() {
        return questionText;
    }

    public boolean getSelected() {
        return selected;
    }
}

/*
 * Read-only Gson model of one onboarding question, with its id, text, help text, type and choices
 * filled from snake_case JSON keys.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An onboarding question.
 */
public class Questions {
    @SerializedName("id")
    private String id;
    @SerializedName("question_text")
    private String questionText;
    @SerializedName("help_text")
    private String helpText;
    @SerializedName("question_type")
    private String questionType;
    /**
     * Stays null when the JSON has no "choices" key; the getter returns this same list rather than
     * a copy.
     */
    @SerializedName("choices")
    private List<String> choices;

    public String getId() {
        return id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public List<String> getChoices() {
        return choices;
    }
}

/*
 * Write-only Gson model of one answer, serialized under question_id, answer_text and
 * question_type; it has only setters.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

/**
 * The member's answer to a question.
 */
public class Response {
    @SerializedName("question_id")
    private String questionId;
    @SerializedName("answer_text")
    private String answerText;
    /**
     * The field's spelling does not matter for the output, since the JSON key comes from the
     * annotation.
     */
    @SerializedName("question_type")
    private String questionTye;

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setQuestionTye(String questionTye) {
        this.questionTye = questionTye;
    }
}

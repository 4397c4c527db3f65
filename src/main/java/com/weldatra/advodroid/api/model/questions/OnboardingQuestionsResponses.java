package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The onboarding answers of a member, as sent to the server.
 */
public class OnboardingQuestionsResponses {
    @SerializedName("program_id")
    private String programId;
    @SerializedName("responses")
    private List<Response> responses;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }
}

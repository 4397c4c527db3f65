/*
 * Write-only Gson model pairing a program id with one Response, serialized as "program_id" and
 * "response"; it has setters but no getters.
 */
package com.weldatra.advodroid.api.model.questions;

import com.google.gson.annotations.SerializedName;

/**
 * One answer, as sent to the server.
 */
public class QuestionsResponse {
    @SerializedName("program_id")
    private String programId;
    @SerializedName("response")
    private Response response;

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}

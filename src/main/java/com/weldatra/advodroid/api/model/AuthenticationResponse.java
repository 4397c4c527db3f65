package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a credential submission: a stage code to go to next, or the session data.
 */
public class AuthenticationResponse {
    @SerializedName("code")
    private String code;
    @SerializedName("data")
    private Data data;

    public String getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("session_id")
        private String sessionId;

        public String getSessionId() {
            return sessionId;
        }
    }
}

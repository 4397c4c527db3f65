package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A member's profile.
 */
public class ProfileDataResponse {
    @SerializedName("data")
    private profile.model.Profile data;

    public profile.model.Profile getData() {
        return data;
    }
}

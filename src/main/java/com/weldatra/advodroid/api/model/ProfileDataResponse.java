package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A member's profile with its form sections and save action, as the profile screens and the cache hold it.
 */
public class ProfileDataResponse {
    @SerializedName("data")
    private profile.model.ProfileState data;

    public profile.model.ProfileState getData() {
        return data;
    }
}

/*
 * Gson model of an invitation-check reply, holding the organisation slug, program slug and email.
 * All three are read-only, and each is null when its key is absent.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;

/**
 * A checked invitation: the program it is for.
 */
public class ValidateInivteResponse {
    @SerializedName("org_slug")
    private String orgSlug;
    @SerializedName("program_slug")
    private String programSlug;
    @SerializedName("email")
    private String email;

    public String getOrgSlug() {
        return orgSlug;
    }

    public String getProgramSlug() {
        return programSlug;
    }

    public String getEmail() {
        return email;
    }
}

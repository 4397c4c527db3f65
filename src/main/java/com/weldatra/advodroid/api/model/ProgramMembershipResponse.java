/*
 * Wraps a single membership object. It returns null when the program_membership key is missing.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A program membership.
 */
public class ProgramMembershipResponse {
    @SerializedName("program_membership")
    private com.weldatra.advodroid.model.ProgramMembership programMembership;

    public com.weldatra.advodroid.model.ProgramMembership getProgramMembership() {
        return programMembership;
    }
}

package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The member's program memberships, sent and received.
 */
public class ProgramMembershipRequestResponse {
    @SerializedName("program_memberships")
    private List<com.weldatra.advodroid.model.ProgramMembership> programMemberships = new java.util.ArrayList<>();

    public List<com.weldatra.advodroid.model.ProgramMembership> getProgramMemberships() {
        return programMemberships;
    }

    public void setProgramMemberships(List<com.weldatra.advodroid.model.ProgramMembership> programMemberships) {
        this.programMemberships = programMemberships;
    }

    /** The status of the first membership, or null without one. */
    public String getProgramMembershipStatus() {
        return programMemberships == null || programMemberships.isEmpty() ? null : programMemberships.get(0).getStatus();
    }
}

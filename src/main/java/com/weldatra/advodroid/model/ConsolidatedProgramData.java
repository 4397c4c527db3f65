package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The app start-up data: program, membership, feature flags.
 */
public class ConsolidatedProgramData {
    @SerializedName("program")
    private Program program;
    @SerializedName("program_membership")
    private ProgramMembership programMembership;
    @SerializedName("feature_flags")
    private List<FeatureFlag> featureFlags;
    @SerializedName("profile_date")
    private String profileDate;

    public Program getProgram() {
        return program;
    }

    public ProgramMembership getProgramMembership() {
        return programMembership;
    }

    public List<FeatureFlag> getFeatureFlags() {
        return featureFlags;
    }

    public String getProfileDate() {
        return profileDate;
    }
}

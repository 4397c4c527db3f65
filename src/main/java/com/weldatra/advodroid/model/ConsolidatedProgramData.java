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
    private Object profileDate;

    public Program getProgram() {
        return program;
    }

    public ProgramMembership getProgramMembership() {
        return programMembership;
    }

    public List<FeatureFlag> getFeatureFlags() {
        return featureFlags;
    }

    /** The server's date, until the loader replaces it with the profile it fetched beside. */
    public Object getProfileDate() {
        return profileDate;
    }

    public void setProfileDate(Object profileDate) {
        this.profileDate = profileDate;
    }
}

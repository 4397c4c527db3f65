package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Counts of a member's submissions by state.
 */
public class SubmissionStatsResponse {
    @SerializedName("published")
    private int published;
    @SerializedName("pending")
    private int pending;
    @SerializedName("drafts")
    private int drafts;
    @SerializedName("scheduled")
    private int scheduled;
    @SerializedName("archived")
    private int archived;

    public int getPublished() {
        return published;
    }

    public int getPending() {
        return pending;
    }

    public int getDrafts() {
        return drafts;
    }

    public int getScheduled() {
        return scheduled;
    }

    public int getArchived() {
        return archived;
    }
}

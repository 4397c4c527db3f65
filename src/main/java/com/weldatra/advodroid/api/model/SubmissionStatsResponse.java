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
    /** The member's own counts, the first shown large and the rest as rows. */
    @SerializedName("user")
    public java.util.List<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> user;
    /** The program's counts; the first gives the tab's message. */
    @SerializedName("program")
    public java.util.List<com.weldatra.advodroid.submitcontent.cards.SubmissionStatsCardDataModel> program;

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

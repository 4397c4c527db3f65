package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * A member's submissions grouped by state.
 */
public class SubmitSummaryResponse {
    @SerializedName("published")
    private FeedResponse published;
    @SerializedName("pending")
    private FeedResponse pending;
    @SerializedName("drafts")
    private FeedResponse drafts;
    @SerializedName("scheduled")
    private FeedResponse scheduled;
    @SerializedName("archived")
    private FeedResponse archived;

    public FeedResponse getPublished() {
        return published;
    }

    public FeedResponse getPending() {
        return pending;
    }

    public FeedResponse getDrafts() {
        return drafts;
    }

    public FeedResponse getScheduled() {
        return scheduled;
    }

    public FeedResponse getArchived() {
        return archived;
    }

    /** True when no group holds an item. */
    public boolean isSummaryResponseEmpty() {
        for (FeedResponse group : new FeedResponse[]{published, pending, drafts, scheduled, archived}) {
            if (group != null && group.getFeedItems() != null && !group.getFeedItems().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}

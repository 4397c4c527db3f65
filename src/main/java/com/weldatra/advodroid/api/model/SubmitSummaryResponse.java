/*
 * Groups a member's feed items into five state lists: published, pending, drafts, scheduled and
 * archived. Each getter replaces a missing list with an empty one. The emptiness check builds on
 * those getters, so it works even when some keys are absent from the JSON.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;

/**
 * A member's submissions grouped by state.
 */
public class SubmitSummaryResponse {
    @SerializedName("published")
    private List<com.weldatra.advodroid.api.model.feed.Feed> published;
    @SerializedName("pending")
    private List<com.weldatra.advodroid.api.model.feed.Feed> pending;
    @SerializedName("drafts")
    private List<com.weldatra.advodroid.api.model.feed.Feed> drafts;
    @SerializedName("scheduled")
    private List<com.weldatra.advodroid.api.model.feed.Feed> scheduled;
    @SerializedName("archived")
    private List<com.weldatra.advodroid.api.model.feed.Feed> archived;

    /** Never null. */
    public List<com.weldatra.advodroid.api.model.feed.Feed> getPublished() {
        // The empty list returned here is immutable. Adding to it throws
        // UnsupportedOperationException. Only a list that came from the JSON can be changed.
        return published == null ? Collections.<com.weldatra.advodroid.api.model.feed.Feed>emptyList() : published;
    }

    /** Never null. */
    public List<com.weldatra.advodroid.api.model.feed.Feed> getPending() {
        return pending == null ? Collections.<com.weldatra.advodroid.api.model.feed.Feed>emptyList() : pending;
    }

    /** Never null. */
    public List<com.weldatra.advodroid.api.model.feed.Feed> getDrafts() {
        return drafts == null ? Collections.<com.weldatra.advodroid.api.model.feed.Feed>emptyList() : drafts;
    }

    /** Never null. */
    public List<com.weldatra.advodroid.api.model.feed.Feed> getScheduled() {
        return scheduled == null ? Collections.<com.weldatra.advodroid.api.model.feed.Feed>emptyList() : scheduled;
    }

    /** Never null. */
    public List<com.weldatra.advodroid.api.model.feed.Feed> getArchived() {
        return archived == null ? Collections.<com.weldatra.advodroid.api.model.feed.Feed>emptyList() : archived;
    }

    /** True when no group holds an item. */
    public boolean isSummaryResponseEmpty() {
        // Stops at the first group that is not empty. For example, null published plus an empty
        // pending list plus two drafts gives false once the drafts are checked.
        return getPublished().isEmpty() && getPending().isEmpty() && getDrafts().isEmpty()
                && getScheduled().isEmpty() && getArchived().isEmpty();
    }
}

/*
 * Gson maps a program membership JSON object onto these fields through their SerializedName keys.
 * Only the welcome-video flag has a setter; every other field is read-only once parsed.
 */
package com.weldatra.advodroid.model;

import com.google.gson.annotations.SerializedName;
import com.weldatra.advodroid.api.model.FeedFilter;

import java.util.List;

/**
 * The member's membership of a program.
 */
public class ProgramMembership {
    @SerializedName("id")
    private String id;
    @SerializedName("program_id")
    private String programId;
    @SerializedName("status")
    private String status;
    @SerializedName("profile_id")
    private String profileId;
    @SerializedName("welcome_video_watched")
    private Boolean welcomeVideoWatched;
    @SerializedName("unviewed_highlights_count")
    private int unviewedHighlightsCount;
    @SerializedName("feed_filters")
    private List<FeedFilter> feedFilters;

    public String getId() {
        return id;
    }

    public String getProgramId() {
        return programId;
    }

    public String getStatus() {
        return status;
    }

    public String getProfileId() {
        return profileId;
    }

    public Boolean getWelcomeVideoWatched() {
        return welcomeVideoWatched;
    }

    public void setWelcomeVideoWatched(Boolean welcomeVideoWatched) {
        this.welcomeVideoWatched = welcomeVideoWatched;
    }

    public int getUnviewedHighlightsCount() {
        return unviewedHighlightsCount;
    }

    /** The home feed's filter tabs, with the member's unviewed count in each. */
    public List<FeedFilter> getFeedFilters() {
        return feedFilters;
    }
}

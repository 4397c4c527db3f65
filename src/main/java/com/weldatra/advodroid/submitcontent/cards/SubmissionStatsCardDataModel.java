package com.weldatra.advodroid.submitcontent.cards;

import com.google.gson.annotations.SerializedName;

/**
 * One line of the create tab's submission stats: a count and what it counts ("3 posts").
 */
public class SubmissionStatsCardDataModel {
    @SerializedName("count")
    public int count;
    @SerializedName("description")
    public String description;

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }
}

package com.weldatra.advodroid.api.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

/**
 * A filter tab of the home feed, with its unviewed-items counter and the endpoint that resets it.
 */
public class FeedFilter extends BaseObservable {
    @SerializedName("label")
    public String label;
    @SerializedName("type")
    public String type;
    @SerializedName("reset_count_endpoint")
    public String resetCountEndpoint;
    @SerializedName("unviewed_count")
    public int unviewedCount;

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    /** Clears the counter and tells the bound views. */
    public void resetCounter() {
        unviewedCount = 0;
        notifyChange();
    }
}

/*
 * Wraps the list of poll-button assets under the data key.
 */
package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The poll-button assets of a program.
 */
public class PollButtonAssetResponse {
    @SerializedName("data")
    private List<AssetButton> data;

    public List<AssetButton> getData() {
        return data;
    }
}

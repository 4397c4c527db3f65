package com.weldatra.advodroid.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Tracked share links of a content, one per network.
 */
public class TrackableLinksResponse {
    @SerializedName("trackable_links")
    private List<TrackableLink> trackableLinks;

    public List<TrackableLink> getTrackableLinks() {
        return trackableLinks;
    }

    public static class TrackableLink {
        @SerializedName("network")
        public String network;
        @SerializedName("url")
        public String url;
    }
}

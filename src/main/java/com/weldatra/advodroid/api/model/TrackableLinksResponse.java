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
        @SerializedName("short_url")
        public String shortUrl;
        @SerializedName("original_url")
        public String originalUrl;

        public String getShortUrl() {
            return shortUrl;
        }

        /** The original URL marked with the network, so each network's link is distinct. */
        public String getUniquifiedOriginalUrl() {
            if (originalUrl == null) {
                return null;
            }
            return originalUrl + (originalUrl.contains("?") ? "&" : "?") + "sc_network=" + network;
        }
    }
}

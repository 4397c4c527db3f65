/*
 * Holds one page of feed items with its paging meta. Through the Processable contract, process()
 * lets each item build its derived fields after parsing.
 */
package com.weldatra.advodroid.api.model;

import api.client.Processable;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of feed items.
 */
public class FeedResponse implements Processable {
    @SerializedName("feed_items")
    private List<com.weldatra.advodroid.api.model.feed.Feed> feedItems;
    @SerializedName("meta")
    private com.weldatra.advodroid.api.model.feed.Meta meta;

    public List<com.weldatra.advodroid.api.model.feed.Feed> getFeedItems() {
        return feedItems;
    }

    /**
     * Items set here are not initialised until process runs again.
     */
    public void setFeedItems(List<com.weldatra.advodroid.api.model.feed.Feed> feedItems) {
        this.feedItems = feedItems;
    }

    public com.weldatra.advodroid.api.model.feed.Meta getMeta() {
        return meta;
    }

    /** Gives each parsed item its derived fields. */
    @Override
    public void process() {
        // A response without feed_items leaves the list null. The loop is then skipped instead of
        // throwing an exception.
        if (feedItems != null) {
            for (com.weldatra.advodroid.api.model.feed.Feed feed : feedItems) {
                feed.initializeFeedItem();
            }
        }
    }
}

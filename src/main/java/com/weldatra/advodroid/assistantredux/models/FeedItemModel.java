/*
 * Assistant item wrapping a feed, with the given text stored as the body and the footer and
 * caption copied as given.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.api.model.feed.Feed;

public class FeedItemModel extends AssistantItemModel {
    public Feed feed;

    public FeedItemModel( String text, String footer, String caption, Feed feed ) {
        super();
        this.body = text;
        this.footer = footer;
        this.caption = caption;
        this.feed = feed;
    }

}

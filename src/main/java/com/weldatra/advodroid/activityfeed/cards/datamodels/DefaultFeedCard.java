package com.weldatra.advodroid.activityfeed.cards.datamodels;

/**
 * Id and type come from the feed item via getFeedItem, so it must be set.
 */
public final class DefaultFeedCard extends FeedCard implements MediaCardModel {

    @Override
    public String getFeedId() {
        String id = getFeedItem().getId();
        return id;
    }

    @Override
    public String getFeedType() {
        String type = getFeedItem().getType();
        return type;
    }
}

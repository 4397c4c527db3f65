/*
 * Plain media feed card whose id and type both come from the wrapped feed item, which must be set
 * first.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

public final class DefaultFeedCard extends FeedCard implements MediaCardModel {

    @Override
    public String getFeedId() {
        return getFeedItem().getId();
    }

    @Override
    public String getFeedType() {
        return getFeedItem().getType();
    }
}

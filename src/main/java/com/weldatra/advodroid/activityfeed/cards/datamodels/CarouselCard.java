/*
 * Card model holding an untyped list of carousel items and the feed item they belong to. The feed
 * id is read from that feed item, but the type is always the constant "carousel".
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseFeedCard;
import com.weldatra.advodroid.api.model.feed.Feed;

import java.util.List;

public class CarouselCard extends BaseFeedCard {
    public List items;
    public Feed feedItem;

    public List getItems() {
        return items;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public String getFeedId() {
        return feedItem.getId();
    }

    @Override
    public String getFeedType() {
        return "carousel";
    }

    @Override
    public Feed getFeedItem() {
        return feedItem;
    }

    public void setFeedItem(Feed feedItem) {
        this.feedItem = feedItem;
    }
}

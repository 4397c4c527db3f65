package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * A card whose content is media (image, images, video or a bordered note) drawn above its body.
 */
public interface MediaCardModel {
    Feed getFeedItem();
}

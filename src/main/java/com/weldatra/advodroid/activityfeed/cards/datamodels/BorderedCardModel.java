package com.weldatra.advodroid.activityfeed.cards.datamodels;

/**
 * A note card, drawn in the feed item's border color.
 */
public interface BorderedCardModel extends MediaCardModel {
}

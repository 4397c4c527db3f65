package com.weldatra.advodroid.activityfeed.cards.datamodels;

/**
 * A card that draws no content of its own.
 */
public interface PlaceholderCardModel {
}

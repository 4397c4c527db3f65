package com.weldatra.advodroid.activityfeed.cards.datamodels;

/**
 * A card drawn from its preview images: one image, or a carousel of several.
 */
public interface ImageCardModel extends MediaCardModel {
}

package com.weldatra.advodroid.activityfeed.cards.datamodels;

/**
 * A card drawn whole by its own container, with no body and no action bar (the welcome video).
 */
public interface SimpleCardModel {
}

package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

/**
 * A feed card as the Compose feed draws it, with the display flags that
 * FeedCardFactory sets, read by the card body and the action bar.
 */
public abstract class BaseCardModel extends BaseFeedCard {

    /**
     * Whether the card body shows the view count (the feed card views flag).
     */
    public boolean getBodyConfig() {
        return interactive;
    }

    /**
     * Whether the like button shows the thumb icon (the new thumb icon flag).
     */
    public boolean getActionConfig() {
        return hidden;
    }
}

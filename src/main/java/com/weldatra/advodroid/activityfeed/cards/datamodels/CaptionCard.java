/*
 * Feed card that adds a second caption string. Its feed id and type come from the wrapped feed
 * item, so feedItem must be set before either is read.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

public class CaptionCard extends FeedCard implements BorderedCardModel {
    public String caption2;

    public String getCaption2() {
        return caption2;
    }

    public void setCaption2(String val) {
        caption2 = val;
        notifyPropertyChanged(159);
    }

    @Override
    public String getFeedId() {
        return feedItem.getId();
    }

    @Override
    public String getFeedType() {
        return feedItem.getType();
    }
}

/*
 * Base data-binding model for feed cards. Each setter stores a value and then notifies observers
 * of that property. The feed id and type are both read through the wrapped Feed item.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;

public class FeedCard extends BaseCardModel {
    public String title;
    public String body;
    public String label;
    /**
     * Must be set through setFeedItem before getFeedId or getFeedType is called, since both
     * dereference it.
     */
    public Feed feedItem;
    public boolean visible;
    public int index;
    public String footer;
    public String subtitle2;

    public String getSubtitle2() {
        return subtitle2;
    }

    public void setSubtitle2(String val) {
        this.subtitle2 = val;
        notifyPropertyChanged(151);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String val) {
        this.title = val;
        notifyPropertyChanged(5);
    }

    public void setBody(String val) {
        this.body = val;
        notifyPropertyChanged(42);
    }

    public void setFooter(String val) {
        this.footer = val;
        notifyPropertyChanged(59);
    }

    public void setVisible(boolean b) {
        this.visible = b;
        notifyPropertyChanged(87);
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(120);
    }

    public void setIndex(int index) {
        this.index = index;
        notifyPropertyChanged(123);
    }

    @Override
    public String getFeedId() {
        return feedItem.getId();
    }

    @Override
    public String getFeedType() {
        return feedItem.getType();
    }

    @Override
    public Feed getFeedItem() {
        return feedItem;
    }

    /**
     * Unlike the other setters, this one sends no property change, so bound views do not refresh
     * on it.
     */
    public void setFeedItem(Feed feedItem) {
        this.feedItem = feedItem;
    }
}

/*
 * A zero-argument callback that, on each call, hands its fixed feed item and the slider activity
 * to the click handler's shareFeed, with -1 as the last argument, and then returns Unit.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportAction extends Lambda implements Function0 {
    public final SliderImageActivity $activity;
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    public ReportAction(ActionBottomBarClickHandler actionBottomBarClickHandler, Feed feed, SliderImageActivity sliderImageActivity) {
        super(0);
        this.$this_apply = actionBottomBarClickHandler;
        this.$feedItem = feed;
        this.$activity = sliderImageActivity;
    }

    public final void perform() {
        // SliderImageActivity passes an instance as the fifth callback to ActivityFeedActionBar,
        // right after the bookmark callback.
        this.$this_apply.shareFeed(this.$feedItem, this.$activity, -1);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

/*
 * A zero-argument callback that, on each call, asks the click handler to launch the share drawer
 * for its fixed feed item, tagged with the overflow-menu share entry point, from the slider
 * activity.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OverflowAction extends Lambda implements Function0 {
    public final SliderImageActivity $activity;
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    public OverflowAction(ActionBottomBarClickHandler actionBottomBarClickHandler, Feed feed, SliderImageActivity sliderImageActivity) {
        super(0);
        this.$this_apply = actionBottomBarClickHandler;
        this.$feedItem = feed;
        this.$activity = sliderImageActivity;
    }

    public final void perform() {
        // Unlike the other actions here, the last argument is the string "-1" rather than an int.
        this.$this_apply.launchShareDrawer(this.$feedItem, AppConstants.ShareEntryPoint.OVERFLOW_MENU, this.$activity, "-1");
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

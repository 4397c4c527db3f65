/*
 * A zero-argument callback holding a click handler, a feed item and the slider activity; each call
 * asks the handler to open the likes list for that item, passing the activity, and then returns
 * Unit.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenAction extends Lambda implements Function0 {
    public final SliderImageActivity $activity;
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    /**
     * Note the argument order: the feed comes before the activity, unlike in CommentAction.
     */
    public OpenAction(ActionBottomBarClickHandler actionBottomBarClickHandler, Feed feed, SliderImageActivity sliderImageActivity) {
        super(0);
        this.$this_apply = actionBottomBarClickHandler;
        this.$feedItem = feed;
        this.$activity = sliderImageActivity;
    }

    public final void perform() {
        this.$this_apply.openLikesList(this.$feedItem, this.$activity);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

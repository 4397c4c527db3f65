/*
 * A zero-argument callback that holds a click handler, the slider activity and a feed item; each
 * call asks the handler to open the comments for that item from that activity, with -1 as the last
 * argument.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentAction extends Lambda implements Function0 {
    public final SliderImageActivity $activity;
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    public CommentAction(ActionBottomBarClickHandler actionBottomBarClickHandler, SliderImageActivity sliderImageActivity, Feed feed) {
        super(0);
        this.$this_apply = actionBottomBarClickHandler;
        this.$activity = sliderImageActivity;
        this.$feedItem = feed;
    }

    public final void perform() {
        this.$this_apply.openComments(this.$activity, this.$feedItem, -1);
    }

    /**
     * Runs perform and returns Unit, since Function0.invoke must return an object.
     */
    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

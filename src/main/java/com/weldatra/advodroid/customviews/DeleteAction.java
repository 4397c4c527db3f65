/*
 * A zero-argument callback that, whenever it is invoked, passes its one feed item to the click
 * handler's acknowledgeFeed and returns Unit.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteAction extends Lambda implements Function0 {
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    public DeleteAction(ActionBottomBarClickHandler actionBottomBarClickHandler, Feed feed) {
        super(0);
        this.$this_apply = actionBottomBarClickHandler;
        this.$feedItem = feed;
    }

    public final void perform() {
        // The feed item is fixed at construction, so a later change to the activity's feed field
        // does not reach this call.
        this.$this_apply.acknowledgeFeed(this.$feedItem);
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

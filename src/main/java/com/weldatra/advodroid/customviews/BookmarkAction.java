/*
 * A zero-argument callback bound to one click handler and one feed item; each call asks the
 * handler to toggle that item's bookmark, always passing -1 as the last argument.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkAction extends Lambda implements Function0 {
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    public BookmarkAction(ActionBottomBarClickHandler actionBottomBarClickHandler, Feed feed) {
        super(0);
        this.$this_apply = actionBottomBarClickHandler;
        this.$feedItem = feed;
    }

    public final void perform() {
        this.$this_apply.toggleBookmark(this.$feedItem, -1);
    }

    /**
     * Function0.invoke must return an object, so this runs perform and returns Unit.
     */
    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}

/*
 * A one-argument callback that takes a Boolean: the generic invoke unboxes it and calls the typed
 * invoke, which forwards the flag, the fixed feed item and -1 to the click handler's toggleLike.
 */
package com.weldatra.advodroid.customviews;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LikeAction extends Lambda implements Function1 {
    public final Feed $feedItem;
    public final ActionBottomBarClickHandler $this_apply;

    public LikeAction(ActionBottomBarClickHandler actionBottomBarClickHandler, Feed feed) {
        super(1);
        this.$this_apply = actionBottomBarClickHandler;
        this.$feedItem = feed;
    }

    public final void invoke(boolean enabled) {
        this.$this_apply.toggleLike(enabled, this.$feedItem, -1);
    }

    @Override
    public Object invoke(Object obj) {
        // A null or non-Boolean argument fails here, at the cast or the unboxing.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

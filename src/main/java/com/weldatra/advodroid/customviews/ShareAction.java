package com.weldatra.advodroid.customviews;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Share callback. Feed and context must be non-null. Mask 4 sets bit 2, so the third argument,
 * false, is replaced by share's default.
 */
public final class ShareAction extends Lambda implements Function2 {
    public final ActionBottomBarClickHandler $this_apply;

    public ShareAction(ActionBottomBarClickHandler actionBottomBarClickHandler) {
        super(2);
        this.$this_apply = actionBottomBarClickHandler;
    }

    public final void invoke(Feed feed, Context context) {
        Intrinsics.checkNotNullParameter(feed, "feed");
        Intrinsics.checkNotNullParameter(context, "context");
        ActionBottomBarClickHandler.share$default(this.$this_apply, feed, context, false, null, 4, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Feed) obj, (Context) obj2);
        return Unit.INSTANCE;
    }
}

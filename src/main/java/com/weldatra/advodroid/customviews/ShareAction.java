package com.weldatra.advodroid.customviews;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The action bar's callback with the post and a context: the post is translated, or back, with the
 * progress shown. Feed and context must be non-null.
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
        this.$this_apply.translateFeed(feed, context, true, null);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Feed) obj, (Context) obj2);
        return Unit.INSTANCE;
    }
}

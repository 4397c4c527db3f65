/*
 * No-argument callback that asks the click handler to open comments for one feed item, passing the
 * Context, feed and index captured when the card was composed. invoke delegates to onOpen and
 * returns Unit. Nothing is cached, so every call forwards the same three values.
 */
package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

public final class FeedContainerOpenCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Context context;
    public final Feed feed;
    public final int index;

    public FeedContainerOpenCallback(ActionBottomBarClickHandler clickHandler, Context context, Feed feed, int index) {
        super(0);
        this.clickHandler = clickHandler;
        this.context = context;
        this.feed = feed;
        this.index = index;
    }


    public final void onOpen() {
        clickHandler.openComments(context, feed, index);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        onOpen();
        return kotlin.Unit.INSTANCE;
    }
}

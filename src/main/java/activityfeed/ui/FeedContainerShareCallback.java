/*
 * Share callback: invoke calls onShare, which hands the captured feed, Context and index to
 * shareFeed on the click handler, then returns Unit. Here the index stays an int, while the
 * overflow callback sends it to the share drawer as a string.
 */
package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

public final class FeedContainerShareCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final Context context;
    public final int index;

    public FeedContainerShareCallback(ActionBottomBarClickHandler clickHandler, Feed feed, Context context, int index) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.context = context;
        this.index = index;
    }


    public final void onShare() {
        clickHandler.shareFeed(feed, context, index);
    }

    @Override
    public Object invoke() {
        onShare();
        return kotlin.Unit.INSTANCE;
    }
}

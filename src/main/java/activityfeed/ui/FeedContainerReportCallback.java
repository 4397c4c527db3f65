/*
 * Opens the likes list for the captured feed through the click handler, passing the captured
 * Context. Unlike the other action bar callbacks it holds no list index. invoke runs onReport and
 * returns Unit.
 */
package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

public final class FeedContainerReportCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final Context context;

    public FeedContainerReportCallback(ActionBottomBarClickHandler clickHandler, Feed feed, Context context) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.context = context;
    }


    public final void onReport() {
        clickHandler.openLikesList(feed, context);
    }

    @Override
    public Object invoke() {
        onReport();
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Bookmark callback that takes no arguments: invoke calls toggleBookmark on the captured handler
 * with the feed and list index fixed at construction, then returns Unit. The handler decides the
 * resulting state, since this class keeps no state of its own.
 */
package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

public final class FeedContainerCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final int index;

    public FeedContainerCallback(ActionBottomBarClickHandler clickHandler, Feed feed, int index) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.index = index;
    }


    public final void onCallback() {
        clickHandler.toggleBookmark(feed, index);
    }

    @Override
    public Object invoke() {
        onCallback();
        return kotlin.Unit.INSTANCE;
    }
}

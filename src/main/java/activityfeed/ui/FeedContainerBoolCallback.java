/*
 * Passes a like toggle from the action bar to the click handler: invoke unboxes its Boolean
 * argument and calls toggleLike with it, plus the feed and index fixed at construction, then
 * returns Unit. A null or non-Boolean argument fails on the cast.
 */
package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

public final class FeedContainerBoolCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final int index;

    public FeedContainerBoolCallback(ActionBottomBarClickHandler clickHandler, Feed feed, int index) {
        super(1);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.index = index;
    }


    public final void onToggle(boolean z) {
        clickHandler.toggleLike(z, feed, index);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        onToggle(((Boolean) obj).booleanValue());
        return kotlin.Unit.INSTANCE;
    }
}

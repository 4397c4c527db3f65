/*
 * No-argument callback for the overflow menu: it asks the click handler to launch the share drawer
 * for the captured feed, with OVERFLOW_MENU as the entry point. The list index is sent as a
 * string, so index 3 becomes "3". invoke calls onOverflow and returns Unit.
 */
package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

public final class FeedContainerOverflowCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final Context context;
    public final int index;

    public FeedContainerOverflowCallback(ActionBottomBarClickHandler clickHandler, Feed feed, Context context, int index) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.context = context;
        this.index = index;
    }


    public final void onOverflow() {
        clickHandler.launchShareDrawer(feed, AppConstants.ShareEntryPoint.OVERFLOW_MENU, context, String.valueOf(index));
    }

    @Override
    public Object invoke() {
        onOverflow();
        return kotlin.Unit.INSTANCE;
    }
}

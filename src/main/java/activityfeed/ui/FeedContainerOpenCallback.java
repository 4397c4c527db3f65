package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Zero-argument action bar callback that opens comments for the feed. It uses the context read
 * from the composition that built the card.
 */
public final class FeedContainerOpenCallback extends om.q_2 implements nm.a_2 {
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

    @Override // nm.a_2
    public Object invoke() {
        onOpen();
        return am.d0_2.a;
    }
}

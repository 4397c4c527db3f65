package activityfeed.ui;

import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import discoverbinding.FollowerCardBinder;

/**
 * Follow click on a carousel item: passes the item to onToggleFollow. A null handler
 * makes it a no-op that returns null rather than kotlin.Unit.INSTANCE.
 */
public final class CarouselItemOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BaseArticleCardClickHandler $handler;
    public final FollowerCardBinder $item;

    public CarouselItemOpenAction(BaseArticleCardClickHandler baseArticleCardClickHandler, FollowerCardBinder followerCardBinder) {
        super(0);
        this.$handler = baseArticleCardClickHandler;
        this.$item = followerCardBinder;
    }

    @Override
    public final kotlin.Unit invoke() {
        BaseArticleCardClickHandler handler = this.$handler;
        kotlin.Unit result;
        if (handler != null) {
            handler.onToggleFollow(this.$item);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}

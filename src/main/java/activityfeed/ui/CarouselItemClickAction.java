package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import discoverbinding.FollowerCardBinder;

/**
 * Card click on a carousel item: passes the captured context and item to openChannelFeed. With
 * a null handler nothing happens, and null is returned instead of kotlin.Unit.INSTANCE.
 */
public final class CarouselItemClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Context $context;
    public final BaseArticleCardClickHandler $handler;
    public final FollowerCardBinder $item;

    public CarouselItemClickAction(BaseArticleCardClickHandler baseArticleCardClickHandler, Context context, FollowerCardBinder followerCardBinder) {
        super(0);
        this.$handler = baseArticleCardClickHandler;
        this.$context = context;
        this.$item = followerCardBinder;
    }

    @Override
    public final kotlin.Unit invoke() {
        BaseArticleCardClickHandler handler = this.$handler;
        kotlin.Unit result;
        if (handler != null) {
            handler.openChannelFeed(this.$context, this.$item);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }
}

package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Opens the feed for one card. The position is read from the card model on every click rather than
 * stored, so later position changes are seen.
 */
public final class BorderlessClickAction extends om.q_2 implements nm.a_2 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final int index;
    public final BaseCardModel cardModel;

    public BorderlessClickAction(ActionBottomBarClickHandler clickHandler, Feed feed, int index, BaseCardModel cardModel) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.index = index;
        this.cardModel = cardModel;
    }


    public final void onClick() {
        this.clickHandler.openFeed(this.feed, this.index, this.cardModel.getPosition());
    }

    @Override
    public Object invoke() {
        onClick();
        return am.d0_2.a;
    }
}

package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Opens the feed for one card. The position is read from the card model on every click rather than
 * stored, so later position changes are seen.
 * Or wraps an optional callback: a null $onClick makes a click a no-op. invoke always returns
 * am.d0_2.a.
 */
public final class BorderlessClickAction extends om.q_2 implements nm.a_2 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final int index;
    public final BaseCardModel cardModel;
    public final nm.a_2 $onClick;

    public BorderlessClickAction(ActionBottomBarClickHandler clickHandler, Feed feed, int index, BaseCardModel cardModel) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.index = index;
        this.cardModel = cardModel;
        this.$onClick = null;
    }

    public BorderlessClickAction(nm.a_2 onClick) {
        super(0);
        this.clickHandler = null;
        this.feed = null;
        this.index = 0;
        this.cardModel = null;
        this.$onClick = onClick;
    }


    public final void onClick() {
        this.clickHandler.openFeed(this.feed, this.index, this.cardModel.getPosition());
    }

    @Override
    public Object invoke() {
        if (this.clickHandler != null) {
            onClick();
        } else {
            invokeOptionalAction();
        }
        return am.d0_2.a;
    }

    public final void invokeOptionalAction() {
        nm.a_2 onClick = this.$onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }
}

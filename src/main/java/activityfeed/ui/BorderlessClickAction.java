package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Opens the feed for one card. The position is read from the card model on every click rather than
 * stored, so later position changes are seen.
 * Or wraps an optional callback: a null $onClick makes a click a no-op. invoke always returns
 * kotlin.Unit.INSTANCE.
 */
public final class BorderlessClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final int index;
    public final BaseCardModel cardModel;
    public final kotlin.jvm.functions.Function0 $onClick;

    public BorderlessClickAction(ActionBottomBarClickHandler clickHandler, Feed feed, int index, BaseCardModel cardModel) {
        super(0);
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.index = index;
        this.cardModel = cardModel;
        this.$onClick = null;
    }

    public BorderlessClickAction(kotlin.jvm.functions.Function0 onClick) {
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
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeOptionalAction() {
        kotlin.jvm.functions.Function0 onClick = this.$onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }
}

/*
 * Click callback handed to FollowButton in CtaCard; it asks the handler to toggle following for
 * the stored channel card.
 */
package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CtaCardButtonClickLambda extends Lambda implements Function0 {
    public final ChannelCard channelCard;
    public final BaseArticleCardClickHandler handler;

    public CtaCardButtonClickLambda(BaseArticleCardClickHandler baseArticleCardClickHandler, ChannelCard channelCard) {
        super(0);
        this.handler = baseArticleCardClickHandler;
        this.channelCard = channelCard;
    }

    @Override
    public final Unit invoke() {
        Unit unit;
        BaseArticleCardClickHandler baseArticleCardClickHandler = this.handler;
        if (baseArticleCardClickHandler != null) {
            baseArticleCardClickHandler.onToggleFollow(this.channelCard);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}

/*
 * No-argument click callback that forwards a tap to the handler's openChannelFeed with the stored
 * context and channel card. CtaCardClickableModifierLambda hands a fresh instance of it to the
 * clickable modifier of the card body.
 */
package activityfeed.ui;

import android.content.Context;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CtaCardArticleClickLambda extends Lambda implements Function0 {
    public final BaseArticleCardClickHandler handler;
    public final Context context;
    public final ChannelCard channelCard;

    public CtaCardArticleClickLambda(BaseArticleCardClickHandler baseArticleCardClickHandler, Context context, ChannelCard channelCard) {
        super(0);
        this.handler = baseArticleCardClickHandler;
        this.context = context;
        this.channelCard = channelCard;
    }

    @Override
    public Object invoke() {
        openChannel();
        return Unit.INSTANCE;
    }

    public final void openChannel() {
        BaseArticleCardClickHandler baseArticleCardClickHandler = this.handler;
        // With a null handler the tap does nothing.
        if (baseArticleCardClickHandler != null) {
            baseArticleCardClickHandler.openChannelFeed(this.context, this.channelCard);
        }
    }
}

/*
 * Composed-modifier factory that CtaCard passes to c_2.b. On each call it builds an indication
 * value from p1.n_2.e with the stored radius and remembers one interaction source per composition
 * position. It then chains d_2.c onto the incoming modifier, passing the enabled flag and a
 * CtaCardArticleClickLambda that opens the channel feed.
 */
package activityfeed.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.weldatra.advodroid.activityfeed.cards.datamodels.ChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CtaCardClickableModifierLambda extends Lambda implements Function3 {
    public final float borderRadius;
    public final ChannelCard channelCard;
    public final Context context;
    public final boolean enabled;
    public final BaseArticleCardClickHandler handler;

    public CtaCardClickableModifierLambda(float radius, boolean isEnabled, BaseArticleCardClickHandler baseArticleCardClickHandler, Context context, ChannelCard channelCard) {
        super(3);
        this.borderRadius = radius;
        this.enabled = isEnabled;
        this.handler = baseArticleCardClickHandler;
        this.context = context;
        this.channelCard = channelCard;
    }

    /**
     * Must run inside a composition, because it reads and writes remembered values; the
     * replaceable group opened here is closed just before returning.
     */
    public final Modifier borderlessClickableModifier(Modifier composed, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        composer.startReplaceableGroup(623878472);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(623878472, changed, -1, "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
        }
        // The radius comes from the constructor; CtaCard supplies s3.h_2.b.b().
        u0.c0_2 ripple = p1.n_2.e(false, this.borderRadius, 0L, composer, 6, 4);
        composer.startReplaceableGroup(-99783232);
        // The interaction source is created by x0.l_2.a() only the first time this position is
        // composed and is reused afterwards, so its state survives recompositions.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = x0.l_2.a();
            composer.updateRememberedValue(remembered);
        }
        x0.m_2 interactionSource = (x0.m_2) remembered;
        composer.endReplaceableGroup();
        // A new click lambda is built on every call, carrying the same handler, context and card.
        Modifier clickable = androidx.compose.foundation.d_2.c(composed, interactionSource, ripple, this.enabled, null, null, new CtaCardArticleClickLambda(this.handler, this.context, this.channelCard), 24, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return clickable;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return borderlessClickableModifier((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
    }
}

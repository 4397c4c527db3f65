/*
 * Turns the stored settings into a clickable modifier, either for a feed card or for a plain
 * callback. invoke casts its three arguments to a modifier, a composer and a Number and hands them
 * to applyBorderlessClick. That method makes the ripple from rippleRadius, obtains an interaction
 * source, builds a BorderlessClickAction and passes all of it, with enabled, to d_2.c. Which
 * action runs on a click depends only on whether clickHandler is null.
 */
package activityfeed.ui;

import androidx.compose.foundation.d_2;

import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * Builds the click modifier set on a whole feed card. rippleRadius and enabled are passed straight
 * through. The click opens the feed at the card model's position.
 * Or adds click handling to a modifier, with a ripple built from rippleRadius. enabled is passed
 * through unchanged. A null $onClick gives a click that does nothing.
 */
public final class BorderlessClickModifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final float rippleRadius;
    public final boolean enabled;
    public final ActionBottomBarClickHandler clickHandler;
    public final Feed feed;
    public final int index;
    public final BaseCardModel cardModel;
    public final kotlin.jvm.functions.Function0 $onClick;

    public BorderlessClickModifier(float rippleRadius, boolean enabled, ActionBottomBarClickHandler clickHandler, Feed feed, int index, BaseCardModel cardModel) {
        super(3);
        this.rippleRadius = rippleRadius;
        this.enabled = enabled;
        this.clickHandler = clickHandler;
        this.feed = feed;
        this.index = index;
        this.cardModel = cardModel;
        this.$onClick = null;
    }

    /**
     * This constructor leaves clickHandler null, which is the test applyBorderlessClick uses to
     * pick the callback path; feed, index and cardModel are never read in this mode.
     */
    public BorderlessClickModifier(float f, boolean z, kotlin.jvm.functions.Function0 onClick) {
        super(3);
        this.rippleRadius = f;
        this.enabled = z;
        this.clickHandler = null;
        this.feed = null;
        this.index = 0;
        this.cardModel = null;
        this.$onClick = onClick;
    }

    public final androidx.compose.ui.e_2 applyBorderlessClick(androidx.compose.ui.e_2 modifier, q1.l_2 composer, int changed) {
        // A null receiver modifier throws here, before anything is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        composer.D(623878472);
        if (q1.n_2.D()) {
            q1.n_2.P(623878472, changed, -1, "com.weldatra.advodroid.util.borderlessClickable.<anonymous> (ComposeUtils.kt:212)");
        }
        u0.c0_2 ripple = p1.n_2.e(false, this.rippleRadius, 0L, composer, 6, 4);
        composer.D(-99783232);
        Object remembered = composer.F();
        // A new interaction source is made only when the composer hands back the q1.l_2.a.a()
        // sentinel, and that new source is passed to composer.u; any other returned object is cast
        // and used as is.
        if (remembered == q1.l_2.a.a()) {
            remembered = x0.l_2.a();
            composer.u(remembered);
        }
        x0.m_2 interactionSource = (x0.m_2) remembered;
        composer.T();
        // A fresh action is built from the current fields on each call; in feed mode it reads the
        // card's position only when clicked.
        BorderlessClickAction action = this.clickHandler != null
                ? new BorderlessClickAction(this.clickHandler, this.feed, this.index, this.cardModel)
                : new BorderlessClickAction(this.$onClick);
        androidx.compose.ui.e_2 clickable = d_2.c(modifier, interactionSource, ripple, this.enabled, null, null, action, 24, null);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
        composer.T();
        return clickable;
    }


    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return applyBorderlessClick((androidx.compose.ui.e_2) obj, (q1.l_2) obj2, ((Number) obj3).intValue());
    }
}

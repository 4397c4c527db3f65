/*
 * Draws the empty state for channel shortcuts: an empty-comments icon with the shortcuts primary
 * text and a generic secondary text. ChannelShortcutsComposables wraps it as shortcutsEmptyLambda.
 */
package app.channeldetails;

import kotlin.Unit;

import com.page.society.android.R;

import app.explore.ui.MultiStateViewKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ShortcutsEmptyLambda extends Lambda implements Function2 {
    public static final ShortcutsEmptyLambda INSTANCE = new ShortcutsEmptyLambda();

    public ShortcutsEmptyLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((q1.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(q1.l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(1494552601, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.ComposableSingletons$ChannelShortcutsFragmentKt.lambda-1.<anonymous> (ChannelShortcutsFragment.kt:183)");
        }
        // Unlike the error view, the sixth argument here is null, so no modifier is passed, and
        // the two trailing int arguments differ as well.
        MultiStateViewKt.showInfoWithAction(R.drawable.v2_empty_state_comments_icon, c3.i_2.a(R.string.topic_shortcuts_empty_primary_text, composer, 6), c3.i_2.a(R.string.empty_contentview_secondary, composer, 6), null, null, null, composer, 6, 56);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
    }
}

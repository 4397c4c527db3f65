/*
 * Draws the about screen's error state. It shows an empty-articles icon with two load-error
 * strings and passes "error_view" with the base modifier to i4_2.a. ChannelAboutComposables wraps
 * it as errorViewLambda.
 */
package app.channeldetails;

import kotlin.Unit;

import androidx.compose.ui.platform.i4_2;

import com.page.society.android.R;

import app.explore.ui.MultiStateViewKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ErrorViewLambda extends Lambda implements Function2 {
    public static final ErrorViewLambda INSTANCE = new ErrorViewLambda();

    public ErrorViewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((q1.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(q1.l_2 composer, int changed) {
        // changed=2 gives 2 & 11 = 2, so drawing is skipped when composer.k() is true. Any value
        // whose masked bits are not 2 draws the view.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (q1.n_2.D()) {
            q1.n_2.P(1960391214, changed, -1, "com.weldatra.advodroid.channeldetails.fragments.ComposableSingletons$ChannelAboutFragmentKt.lambda-1.<anonymous> (ChannelAboutFragment.kt:154)");
        }
        MultiStateViewKt.showInfoWithAction(R.drawable.v2_empty_articles_icon, c3.i_2.a(R.string.title_webview_load_error2, composer, 6), c3.i_2.a(R.string.title_webview_load_error3, composer, 6), null, null, i4_2.a(androidx.compose.ui.e_2.a_5, "error_view"), composer, 196614, 24);
        if (q1.n_2.D()) {
            q1.n_2.O();
        }
    }
}

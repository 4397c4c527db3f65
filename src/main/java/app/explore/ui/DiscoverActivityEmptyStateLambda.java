/*
 * A stateless singleton lambda, called with a composer and a changed flag word, that emits the
 * empty state through MultiStateViewKt.showInfoWithAction or, on the skip path, only calls
 * composer.N().
 */
package app.explore.ui;

import kotlin.Unit;

import androidx.compose.ui.platform.i4_2;

import com.page.society.android.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class DiscoverActivityEmptyStateLambda extends Lambda implements Function2 {

    public static final DiscoverActivityEmptyStateLambda INSTANCE = new DiscoverActivityEmptyStateLambda();

    public DiscoverActivityEmptyStateLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // Only bits of mask 11 matter here: changed 2 gives 2 & 11 = 2, so composer.k() decides,
        // while changed 3 gives 3, so the body always runs.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        // n_2.P and the closing n_2.O both run only when n_2.D() is true, so they bracket the
        // content call as a pair.
        if (n_2.D()) {
            n_2.P(-1037448093, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$DiscoverActivityKt.lambda-3.<anonymous> (DiscoverActivity.kt:199)");
        }
        MultiStateViewKt.showInfoWithAction(2131230903, c3.i_2.a(R.string.empty_contentview_primary, composer, 6), c3.i_2.a(R.string.empty_contentview_secondary, composer, 6), null, null, i4_2.a(androidx.compose.ui.e_2.a_5, "empty_view"), composer, 196614, 24);
        if (n_2.D()) {
            n_2.O();
        }
    }
}

/*
 * A singleton two-argument lambda that emits MultiStateViewKt.showErrorView with the composer,
 * unless the skip test on changed holds.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class DiscoverActivityErrorViewLambda extends Lambda implements Function2 {

    public static final DiscoverActivityErrorViewLambda INSTANCE = new DiscoverActivityErrorViewLambda();

    public DiscoverActivityErrorViewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed and returns Unit, adapting the typed invoke to the untyped Function2
        // interface.
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(193844450, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$DiscoverActivityKt.lambda-2.<anonymous> (DiscoverActivity.kt:197)");
        }
        MultiStateViewKt.showErrorView(composer, 0);
        // Calls n_2.D() again instead of reusing the earlier result, so n_2.O() runs only when it
        // is true at this point.
        if (n_2.D()) {
            n_2.O();
        }
    }
}

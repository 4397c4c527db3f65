/*
 * A singleton two-argument lambda that renders DiscoverComposableStates.DiscoverLoadingState with
 * the composer and changed 0, after the same skip test that the error and empty-state lambdas use.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class DiscoverActivityLoadingStateLambda extends Lambda implements Function2 {

    public static final DiscoverActivityLoadingStateLambda INSTANCE = new DiscoverActivityLoadingStateLambda();

    public DiscoverActivityLoadingStateLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // Only the bits of mask 11 count: changed 6 gives 6 & 11 = 2, so composer.k() is asked,
        // while changed 10 gives 10, so it is not.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(1425136993, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$DiscoverActivityKt.lambda-1.<anonymous> (DiscoverActivity.kt:196)");
        }
        DiscoverComposableStates.DiscoverLoadingState(composer, 0);
        if (n_2.D()) {
            n_2.O();
        }
    }
}

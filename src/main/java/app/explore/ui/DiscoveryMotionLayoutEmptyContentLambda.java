/*
 * A singleton two-argument function: the generic invoke casts the composer to l_2, unboxes the
 * changed Number and returns Unit. The typed invoke calls composer.N() and returns when changed &
 * 11 equals 2 and composer.k() holds. For example, changed 2 gives 2 and may stop there, while
 * changed 3 gives 3 and goes on.
 */
package app.explore.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

/**
 * Content that emits nothing, so only the trace calls run. Its key 163854401 stays registered in
 * DiscoveryMotionLayoutSingletons.
 */
public final class DiscoveryMotionLayoutEmptyContentLambda extends Lambda implements Function2 {
    public static final DiscoveryMotionLayoutEmptyContentLambda INSTANCE = new DiscoveryMotionLayoutEmptyContentLambda();

    public DiscoveryMotionLayoutEmptyContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        // P and O each sit behind their own n_2.D() check.
        if (n_2.D()) {
            n_2.P(163854401, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$DiscoveryMotionLayoutKt.lambda-1.<anonymous> (DiscoveryMotionLayout.kt:208)");
        }
        if (n_2.D()) {
            n_2.O();
        }
    }
}

package app.explore.ui;

import kotlin.Unit;

import j1.h1_2;

import j2.u1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

/**
 * Passes l1.b_2 of k1.a_2.a.a() to h1_2.b with an empty string. DiscoveryMotionLayoutBackIconLambda makes
 * the same call, with l1.a_2 in place of l1.b_2.
 */
public final class DiscoveryMotionLayoutCloseIconLambda extends Lambda implements Function2 {

    public static final DiscoveryMotionLayoutCloseIconLambda INSTANCE = new DiscoveryMotionLayoutCloseIconLambda();

    public DiscoveryMotionLayoutCloseIconLambda() {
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
        if (n_2.D()) {
            n_2.P(-1836796168, changed, -1, "com.weldatra.advodroid.explore.ComposableSingletons$DiscoveryMotionLayoutKt.lambda-3.<anonymous> (DiscoveryMotionLayout.kt:200)");
        }
        // The arguments after the first are the same as in DiscoveryMotionLayoutBackIconLambda, so keep
        // the two calls in step when changing either.
        h1_2.b(l1.b_2.a(k1.a_2.a.a()), "", null, u1_2.b.a(), composer, 3120, 4);
        if (n_2.D()) {
            n_2.O();
        }
    }
}

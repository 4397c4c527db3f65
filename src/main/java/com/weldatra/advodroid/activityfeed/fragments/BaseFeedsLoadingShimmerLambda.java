/*
 * A shared two-argument function whose body draws FeedsLoadingAnimatedShimmer with the composer
 * and 0; the same mask check as the other feed functions can end it early through N.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

import activityfeed.ui.FeedsShimmer;

public final class BaseFeedsLoadingShimmerLambda extends Lambda implements Function2 {

    public static final BaseFeedsLoadingShimmerLambda INSTANCE = new BaseFeedsLoadingShimmerLambda();

    public BaseFeedsLoadingShimmerLambda() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(-196405974, changed, -1, "com.weldatra.advodroid.activityfeed.fragments.ComposableSingletons$BaseFeedsFragmentKt.lambda-2.<anonymous> (BaseFeedsFragment.kt:398)");
        }
        // Skipped whenever the early exit returns first, for example with changed 2 and k() true.
        FeedsShimmer.FeedsLoadingAnimatedShimmer(composer, 0);
        if (n_2.D()) {
            n_2.O();
        }
    }
}

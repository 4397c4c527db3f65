/*
 * A shared, stateless two-argument function over a composer and a changed mask whose body is
 * empty; it either calls N and returns, or brackets nothing with P and O when D is true.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class BaseFeedsEmptyContentLambda extends Lambda implements Function2 {

    public static final BaseFeedsEmptyContentLambda INSTANCE = new BaseFeedsEmptyContentLambda();

    public BaseFeedsEmptyContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The bridge casts the second argument to Number and unboxes it; a non-number throws
        // ClassCastException. Function2 must return an object, hence Unit.
        invoke((l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(l_2 composer, int changed) {
        // Changed 2 gives 2 & 11 = 2, so with k() true it exits early.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(640388969, changed, -1, "com.weldatra.advodroid.activityfeed.fragments.ComposableSingletons$BaseFeedsFragmentKt.lambda-1.<anonymous> (BaseFeedsFragment.kt:397)");
        }
        if (n_2.D()) {
            n_2.O();
        }
    }
}

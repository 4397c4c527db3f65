package com.weldatra.advodroid.activityfeed.fragments;

import am.d0_2;

import nm.p;

import om.q_2;

import q1.l_2;
import q1.n_2;

public final class BaseFeedsLambda1 extends q_2 implements p {

    public static final BaseFeedsLambda1 INSTANCE = new BaseFeedsLambda1();

    public BaseFeedsLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((l_2) obj, ((Number) obj2).intValue());
        return d0_2.a;
    }

    /**
     * Emits nothing; only the skip check and trace markers run.
     */
    public final void invoke(l_2 composer, int changed) {
        // Skip path: the body and both trace calls are bypassed.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        // Trace start and end sit under the same n_2.D() check so they stay paired.
        if (n_2.D()) {
            n_2.P(640388969, changed, -1, "com.weldatra.advodroid.activityfeed.fragments.ComposableSingletons$BaseFeedsFragmentKt.lambda-1.<anonymous> (BaseFeedsFragment.kt:397)");
        }
        if (n_2.D()) {
            n_2.O();
        }
    }
}

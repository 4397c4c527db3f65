package com.weldatra.advodroid.activityfeed.fragments;

import nm.p;
import nm.q_2;

public final class BaseFeedsComposableSingletons {
    public static final BaseFeedsComposableSingletons INSTANCE = new BaseFeedsComposableSingletons();

    /**
     * Each lambda is built once and cached. Each int key is the same one its lambda class reports
     * in its trace call.
     */
    public static p lambda1 = y1.c_2.c(640388969, false, BaseFeedsLambda1.INSTANCE);

    public static p lambda2 = y1.c_2.c(-196405974, false, BaseFeedsLambda2.INSTANCE);

    public static p lambda3 = y1.c_2.c(-1033200917, false, BaseFeedsLambda3.INSTANCE);

    public static q_2 lambda4 = y1.c_2.c(-65435894, false, BaseFeedsLambda4.INSTANCE);

    public final p getLambda1() {
        return lambda1;
    }

    public final p getLambda2() {
        return lambda2;
    }

    public final p getLambda3() {
        return lambda3;
    }

    public final q_2 getLambda4() {
        return lambda4;
    }
}

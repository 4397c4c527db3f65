/*
 * Holds four function objects, each built once when the class initializes by passing an int key,
 * false and a lambda singleton to y1.c_2.c, and hands them out through getters; the first three
 * are two-argument functions and the fourth takes three.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BaseFeedsComposableSingletons {
    public static final BaseFeedsComposableSingletons INSTANCE = new BaseFeedsComposableSingletons();

    public static Function2 lambda1 = y1.c_2.c(640388969, false, BaseFeedsEmptyContentLambda.INSTANCE);

    public static Function2 lambda2 = y1.c_2.c(-196405974, false, BaseFeedsLoadingShimmerLambda.INSTANCE);

    public static Function2 lambda3 = y1.c_2.c(-1033200917, false, BaseFeedsErrorViewLambda.INSTANCE);

    public static Function3 lambda4 = y1.c_2.c(-65435894, false, BaseFeedsProgressIndicatorLambda.INSTANCE);

    /**
     * The getters read the public static fields at each call, so any reassignment of a field is
     * what later callers get.
     */
    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }
}

/*
 * Builds three composable lambdas once, in the static initializer, from the loading, error-view
 * and empty-state lambda singletons, each with its own fixed int key and the same false flag. The
 * getters hand back these shared static fields, so every caller gets the same objects.
 */
package app.explore.ui;

import kotlin.jvm.functions.Function2;

import y1.c_2;

public final class DiscoverActivityComposables {

    public static final DiscoverActivityComposables INSTANCE;

    public static Function2 lambda1;

    public static Function2 lambda2;

    public static Function2 lambda3;

    static {
        DiscoverActivityComposables discoverActivityComposables = new DiscoverActivityComposables();
        INSTANCE = discoverActivityComposables;
        lambda1 = c_2.c(1425136993, false, DiscoverActivityLoadingStateLambda.INSTANCE);
        lambda2 = c_2.c(193844450, false, DiscoverActivityErrorViewLambda.INSTANCE);
        lambda3 = c_2.c(-1037448093, false, DiscoverActivityEmptyStateLambda.INSTANCE);
    }

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }

    public final Function2 getLambda3() {
        return lambda3;
    }
}

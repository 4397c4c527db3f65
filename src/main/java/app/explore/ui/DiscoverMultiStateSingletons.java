/*
 * Builds, once in the static initializer, a four-argument composable lambda around
 * DiscoverMultiStateShimmerItemLambda with a fixed key; GridSpacingConfigurer passes it on as
 * content for the loading grid.
 */
package app.explore.ui;

import y1.c_2;

public final class DiscoverMultiStateSingletons {

    public static final DiscoverMultiStateSingletons INSTANCE;

    public static kotlin.jvm.functions.Function4 lambda1;

    static {
        DiscoverMultiStateSingletons discoverMultiStateSingletons = new DiscoverMultiStateSingletons();
        INSTANCE = discoverMultiStateSingletons;
        lambda1 = c_2.c(1900180367, false, DiscoverMultiStateShimmerItemLambda.INSTANCE);
    }

    public final kotlin.jvm.functions.Function4 getLambda1() {
        return lambda1;
    }
}

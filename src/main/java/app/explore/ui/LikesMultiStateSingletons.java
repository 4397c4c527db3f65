/*
 * Builds, once in its static initializer, a four-argument composable lambda around
 * LikesMultiStateShimmerItemLambda with a fixed key, which getLambda1 returns as the same shared
 * object.
 */
package app.explore.ui;

import y1.c_2;

public final class LikesMultiStateSingletons {

    public static final LikesMultiStateSingletons INSTANCE;

    public static kotlin.jvm.functions.Function4 lambda1;

    static {
        LikesMultiStateSingletons likesMultiStateSingletons = new LikesMultiStateSingletons();
        INSTANCE = likesMultiStateSingletons;
        lambda1 = c_2.c(-505364341, false, LikesMultiStateShimmerItemLambda.INSTANCE);
    }

    public final kotlin.jvm.functions.Function4 getLambda1() {
        return lambda1;
    }
}

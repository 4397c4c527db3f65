/*
 * Holds three composable lambdas, built once in the static initializer around the empty-content,
 * back-icon and close-icon lambda singletons, each with a fixed int key and the same false flag.
 * Getters return the static fields, so repeated calls hand out the same objects rather than new
 * ones.
 */
package app.explore.ui;

import kotlin.jvm.functions.Function2;

import y1.c_2;

public final class DiscoveryMotionLayoutSingletons {

    public static final DiscoveryMotionLayoutSingletons INSTANCE;

    public static Function2 lambda1;

    public static Function2 lambda2;

    public static Function2 lambda3;

    static {
        DiscoveryMotionLayoutSingletons discoveryMotionLayoutSingletons = new DiscoveryMotionLayoutSingletons();
        INSTANCE = discoveryMotionLayoutSingletons;
        lambda1 = c_2.c(163854401, false, DiscoveryMotionLayoutEmptyContentLambda.INSTANCE);
        lambda2 = c_2.c(-1523227169, false, DiscoveryMotionLayoutBackIconLambda.INSTANCE);
        lambda3 = c_2.c(-1836796168, false, DiscoveryMotionLayoutCloseIconLambda.INSTANCE);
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

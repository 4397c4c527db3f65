package app.explore.ui;

import nm.p;

import y1.c_2;

/**
 * Holds three shared content functions, built once when the class loads. The keys must match the
 * ones each lambda traces with.
 */
public final class DiscoveryMotionLayoutSingletons {

    public static final DiscoveryMotionLayoutSingletons INSTANCE;

    public static p lambda1;

    public static p lambda2;

    public static p lambda3;

    static {
        DiscoveryMotionLayoutSingletons discoveryMotionLayoutSingletons = new DiscoveryMotionLayoutSingletons();
        INSTANCE = discoveryMotionLayoutSingletons;
        lambda1 = c_2.c(163854401, false, DiscoveryMotionLayoutLambda1.INSTANCE);
        lambda2 = c_2.c(-1523227169, false, DiscoveryMotionLayoutLambda2.INSTANCE);
        lambda3 = c_2.c(-1836796168, false, DiscoveryMotionLayoutLambda3.INSTANCE);
    }

    public final p getLambda1() {
        return lambda1;
    }

    public final p getLambda2() {
        return lambda2;
    }

    public final p getLambda3() {
        return lambda3;
    }
}

/*
 * Holds a single static Function4 built once, at class load, from SubcomposeImageLambda.INSTANCE,
 * and exposes it through getLambda1.
 */
package com.weldatra.advodroid.ui.common;

import kotlin.jvm.functions.Function4;

public final class CommonComposeableSingletons {
    public static final CommonComposeableSingletons INSTANCE = new CommonComposeableSingletons();

    public static Function4 lambda1 = y1.c_2.c(-637356624, false, SubcomposeImageLambda.INSTANCE);

    public final Function4 getLambda1() {
        return lambda1;
    }
}

/*
 * Holder whose static lambda1 wraps the LauncherComposablesLambda singleton under key -624948640;
 * getLambda1 returns that same stored instance.
 */
package com.weldatra.advodroid.activity;

import kotlin.jvm.functions.Function2;

import y1.c_2;

public final class LauncherComposables {
    public static final LauncherComposables INSTANCE = new LauncherComposables();

    public static Function2 lambda1 = c_2.c(-624948640, false, LauncherComposablesLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}

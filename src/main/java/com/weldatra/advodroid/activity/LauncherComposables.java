package com.weldatra.advodroid.activity;

import nm.p;

import y1.c_2;

public final class LauncherComposables {
    public static final LauncherComposables INSTANCE = new LauncherComposables();

    /**
     * Key -624948640 must equal the trace key used in LauncherComposablesLambda.
     */
    public static p lambda1 = c_2.c(-624948640, false, LauncherComposablesLambda.INSTANCE);

    public final p getLambda1() {
        return lambda1;
    }
}

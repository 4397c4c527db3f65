package com.weldatra.advodroid.activity;

import nm.p;

import y1.c_2;

public final class ProgressAwaitComposables {
    public static final ProgressAwaitComposables INSTANCE = new ProgressAwaitComposables();

    /**
     * Key -1157895070 must equal the trace key in ProgressAwaitComposablesLambda.
     */
    public static p lambda1 = c_2.c(-1157895070, false, ProgressAwaitComposablesLambda.INSTANCE);

    public final p getLambda1() {
        return lambda1;
    }
}

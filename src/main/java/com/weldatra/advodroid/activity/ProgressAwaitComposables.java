/*
 * Holder whose static lambda1 wraps the ProgressAwaitComposablesLambda singleton under key
 * -1157895070; progressAwaitDialog passes getLambda1's result to a_2.a.
 */
package com.weldatra.advodroid.activity;

import kotlin.jvm.functions.Function2;

import y1.c_2;

public final class ProgressAwaitComposables {
    public static final ProgressAwaitComposables INSTANCE = new ProgressAwaitComposables();

    public static Function2 lambda1 = c_2.c(-1157895070, false, ProgressAwaitComposablesLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}

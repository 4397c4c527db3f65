/*
 * Zero-argument function singleton that progressAwaitDialog hands to a_2.a as its first argument;
 * invoking it runs onDismiss and returns Kotlin's Unit.
 */
package com.weldatra.advodroid.activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProgressAwaitDismissLambda extends Lambda implements Function0 {
    public static final ProgressAwaitDismissLambda INSTANCE = new ProgressAwaitDismissLambda();

    public ProgressAwaitDismissLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDismiss();
        return kotlin.Unit.INSTANCE;
    }

    public final void onDismiss() {
    }
}

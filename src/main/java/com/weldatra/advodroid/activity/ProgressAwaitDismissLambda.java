package com.weldatra.advodroid.activity;

import nm.a_2;

import om.q_2;

/**
 * onDismiss has no body, so a dismiss request changes no state here.
 */
public final class ProgressAwaitDismissLambda extends q_2 implements a_2 {
    public static final ProgressAwaitDismissLambda INSTANCE = new ProgressAwaitDismissLambda();

    public ProgressAwaitDismissLambda() {
        super(0);
    }

    @Override
    public Object invoke() {
        onDismiss();
        return am.d0_2.a;
    }

    public final void onDismiss() {
    }
}

/*
 * Wraps a Kotlin callback that takes String messages. The generic invoke casts its argument to
 * String, and the typed invoke rejects null before forwarding it; retryProfile puts this wrapper
 * around the caller's error callback.
 */
package com.weldatra.advodroid.userprofile.fragments;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageCallback extends Lambda implements Function1 {
    public final Function1 $callback;

    public MessageCallback(Function1 function1) {
        super(1);
        this.$callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it);
    }
}

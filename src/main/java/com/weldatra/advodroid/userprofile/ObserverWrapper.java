package com.weldatra.advodroid.userprofile;

import am.c_2;

import androidx.lifecycle.Observer;

import nm.l_2;

import om.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to a LiveData Observer, forwarding each emitted value.
 */
public final class ObserverWrapper implements Observer, j_2 {
    public final l_2 function;

    public ObserverWrapper(l_2 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final c_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof j_2)) {
            return Intrinsics.areEqual(a(), ((j_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}

/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by passing each onChanged value
 * straight to the wrapped function. Equality and hash code come from the wrapped function, so two
 * wrappers around the same function count as the same observer.
 */
package com.weldatra.advodroid.userprofile.orgChart;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; any other
        // object is unequal whatever it holds.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the delegates, so equal wrappers hash alike.
        return getFunctionDelegate().hashCode();
    }
}

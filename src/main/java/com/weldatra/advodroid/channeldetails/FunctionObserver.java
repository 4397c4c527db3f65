/*
 * Adapts a one-argument Kotlin function into a LiveData Observer: each value passed to onChanged
 * goes to the function, and the function's result is dropped. Two adapters are equal when the
 * other object is both an Observer and a FunctionAdapter and wraps an equal function. hashCode
 * also comes from the function, so equal adapters hash alike.
 */
package com.weldatra.advodroid.channeldetails;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        // The function must not be null, since onChanged, equals and hashCode all call it without
        // a check.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}

/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each onChanged value is passed
 * straight to the wrapped function, and the function's result is dropped.
 */
package com.weldatra.advodroid.customviews;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function2) {
        Intrinsics.checkNotNullParameter(function2, "function");
        this.function = function2;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }

    /**
     * Two observers are equal when the other is both an Observer and a FunctionAdapter and wraps
     * an equal function; hashCode follows the same delegate, so two wrappers of one function
     * compare and hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer) {
            return (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

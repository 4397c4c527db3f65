/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each changed value to it
 * and discarding the result. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function count as the same observer.
 */
package com.weldatra.advodroid.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin function to a LiveData observer.
 */
public final class FunctionObserver<T> implements Observer, FunctionAdapter {
   public final Function1 function;

   public FunctionObserver(Function1 function) {
      super();
      this.function = function;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any other Observer that also exposes a function delegate compares equal when the two
      // delegates are equal.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}

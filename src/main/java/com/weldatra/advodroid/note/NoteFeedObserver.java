/*
 * Adapts a Kotlin Function1 into a LiveData Observer so each emitted value is passed to that
 * function. Equality and hashing both use the wrapped function. Two adapters around the same
 * function are therefore equal, and equals accepts only objects that are both an Observer and a
 * FunctionAdapter.
 */
package com.weldatra.advodroid.note;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NoteFeedObserver implements Observer, FunctionAdapter
    {
        public final Function1 feed;

        public NoteFeedObserver(Function1 feed)
        {
            this.feed = feed;
        }

        @Override
        public final Function getFunctionDelegate()
        {
            return this.feed;
        }

        @Override
        public final void onChanged(Object p1)
        {
            this.feed.invoke(p1);
        }

        @Override
        public final boolean equals(Object other)
        {
            boolean bool = false;
            if ((other instanceof Observer) && (other instanceof FunctionAdapter))
            {
                bool = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
            }
            return bool;
        }

        @Override
        public final int hashCode()
        {
            // Matches equals by hashing the same delegate.
            return getFunctionDelegate().hashCode();
        }
    }

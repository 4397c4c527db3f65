package com.weldatra.advodroid.assistantredux;

import androidx.databinding.ViewDataBinding;

public interface DataBindingListener<T> {

    /**
     * Bind binding views with data
     */
    default void bind(ViewDataBinding viewDataBinding) {

    }

    /**
     * Bind binding views with data
     */
    default void bindWithIndex(ViewDataBinding viewDataBinding, int index, T extraOjeId) {
        // The default ignores the index and extra object; implementers that need them must
        // override this method.
        bind(viewDataBinding);
    }
}

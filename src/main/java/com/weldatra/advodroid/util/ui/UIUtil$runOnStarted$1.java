/*
 * Runs the stored action on each onStart of the observed owner, after the default handling.
 * Nothing here removes the observer, so every later start repeats the action.
 */
package com.weldatra.advodroid.util.ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class UIUtil$runOnStarted$1 implements DefaultLifecycleObserver {
    public final Function0 $action;

    public UIUtil$runOnStarted$1(Function0 action) {
        this.$action = action;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        this.$action.invoke();
    }
}

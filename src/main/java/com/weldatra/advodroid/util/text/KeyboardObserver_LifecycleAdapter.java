/*
 * Passes lifecycle events on to a KeyboardObserver so it stops listening when its owner is
 * destroyed. Only ON_DESTROY calls onActivityDestroy, and the onAny pass returns at once.
 */
package com.weldatra.advodroid.util.text;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class KeyboardObserver_LifecycleAdapter implements GeneratedAdapter {
  public final KeyboardObserver observer;

  public KeyboardObserver_LifecycleAdapter(KeyboardObserver observer) {
    this.observer = observer;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // When a logger exists, approveCall decides whether the call goes ahead. Without one,
      // onActivityDestroy always runs.
      if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
        observer.onActivityDestroy();
      }
    }
  }
}

/*
 * Passes only ON_DESTROY of the observed owner to SnackBarEventsHandler.onActivityDestroy, which
 * unregisters it; onAny dispatches and all other events are ignored, and a non-null logger must
 * approve the call first.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SnackBarEventsHandler_LifecycleAdapter implements GeneratedAdapter {

  public final SnackBarEventsHandler handler;

  public SnackBarEventsHandler_LifecycleAdapter(SnackBarEventsHandler handler) {
    this.handler = handler;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
        handler.onActivityDestroy();
      }
      return;
    }
  }
}

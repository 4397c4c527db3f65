/*
 * Forwards lifecycle events of an owner to a CopyDialogHandler: ON_RESUME calls its
 * onActivityResume and ON_PAUSE its onActivityPause, while onAny dispatches and every other event
 * are ignored.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CopyDialogHandler_LifecycleAdapter implements GeneratedAdapter {

  public final CopyDialogHandler handler;

  public CopyDialogHandler_LifecycleAdapter(CopyDialogHandler handler) {
    this.handler = handler;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger, each handler method runs only if the logger approves the call; with no
      // logger it always runs.
      if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
        handler.onActivityResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
        handler.onActivityPause();
      }
      return;
    }
  }
}

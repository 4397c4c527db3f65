/*
 * Dispatches the owner's ON_DESTROY to SwitchProgramEventHandler.onActivityDestroy so its
 * subscriptions, progress dialog and registrations are released; any other event or onAny dispatch
 * returns without calling it, and a given logger must approve the call.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SwitchProgramEventHandler_LifecycleAdapter implements GeneratedAdapter {

  public final SwitchProgramEventHandler handler;

  public SwitchProgramEventHandler_LifecycleAdapter(SwitchProgramEventHandler handler) {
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

/*
 * Relays owner lifecycle events to a ProfileEventsHandler, mapping ON_RESUME, ON_PAUSE and
 * ON_DESTROY to its resume, pause and destroy methods; onAny dispatches and other events do
 * nothing.
 */
package com.weldatra.advodroid.events.handlers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProfileEventsHandler_LifecycleAdapter implements GeneratedAdapter {

  public final ProfileEventsHandler handler;

  public ProfileEventsHandler_LifecycleAdapter(ProfileEventsHandler handler) {
    this.handler = handler;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // A non-null logger can veto the call, and each branch returns after its event, so at most
      // one handler method runs per dispatch.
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
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
        handler.onActivityDestroy();
      }
      return;
    }
  }
}

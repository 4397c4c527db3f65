/*
 * Passes lifecycle events on to a ProgramDataHelper. Only ON_DESTROY leads to a call, to its
 * onDestroy, and the pass where onAny is true returns without doing anything.
 */
package com.weldatra.advodroid.util.helpers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ProgramDataHelper_LifecycleAdapter implements GeneratedAdapter {
  public final ProgramDataHelper helper;

  public ProgramDataHelper_LifecycleAdapter(ProgramDataHelper helper) {
    this.helper = helper;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With a logger present, approveCall decides whether onDestroy runs for this dispatch.
      // Without a logger it always runs.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        helper.onDestroy();
      }
    }
  }
}

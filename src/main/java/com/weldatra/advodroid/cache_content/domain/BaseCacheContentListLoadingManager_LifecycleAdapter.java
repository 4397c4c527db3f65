/*
 * Routes lifecycle events to the wrapped manager. Only ON_DESTROY reaches onDestroy, and only
 * outside the on-any pass. When a logger is present it must approve the call first.
 */
package com.weldatra.advodroid.cache_content.domain;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated adapter for handling lifecycle events.
 */
public class BaseCacheContentListLoadingManager_LifecycleAdapter implements GeneratedAdapter {
  public final BaseCacheContentListLoadingManager mReceiver;

  public BaseCacheContentListLoadingManager_LifecycleAdapter(BaseCacheContentListLoadingManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The on-any pass has no handler here, so it returns before the event is checked.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger the call goes straight through; otherwise the logger's approval, asked
      // under the method name, decides whether onDestroy runs.
      if (!hasLogger || logger.approveCall("onDestroy", 1)) {
        mReceiver.onDestroy();
      }
      return;
    }
  }
}

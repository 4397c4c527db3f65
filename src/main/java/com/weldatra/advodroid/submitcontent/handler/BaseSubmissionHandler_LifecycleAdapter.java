/*
 * Forwards the ON_DESTROY lifecycle event to the wrapped handler's onActivityDestroy; every other
 * event is ignored.
 */
package com.weldatra.advodroid.submitcontent.handler;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter for BaseSubmissionHandler.
 */
public class BaseSubmissionHandler_LifecycleAdapter implements GeneratedAdapter {

    public final BaseSubmissionHandler mReceiver;

    public BaseSubmissionHandler_LifecycleAdapter(BaseSubmissionHandler receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onEventCalled, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // When the event has already been dispatched, nothing is called.
        if (onEventCalled) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, the call runs only if the logger approves it; without one, it
            // always runs.
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                mReceiver.onActivityDestroy();
            }
        }
    }

}

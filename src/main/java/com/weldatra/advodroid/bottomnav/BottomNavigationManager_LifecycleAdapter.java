/*
 * Routes lifecycle events to BottomNavigationManager: ON_RESUME, ON_PAUSE and ON_DESTROY each call
 * the matching manager method, and every other event does nothing.
 */
package com.weldatra.advodroid.bottomnav;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Generated lifecycle adapter dispatching lifecycle events to BottomNavigationManager.
 */
public class BottomNavigationManager_LifecycleAdapter implements GeneratedAdapter {
    final BottomNavigationManager manager;

    public BottomNavigationManager_LifecycleAdapter(BottomNavigationManager manager) {
        this.manager = manager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        
        // Calls made for any-event dispatch are ignored because the manager has no handler for
        // them.
        if (onAny) {
            return;
        }
        
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, each method runs only if the logger approves the call for that name;
            // without one it always runs.
            if (!hasLogger || logger.approveCall("onActivityResume", 1)) {
                manager.onActivityResume();
            }
            return;
        }
        
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                manager.onActivityPause();
            }
            return;
        }
        
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityDestroy", 1)) {
                manager.onActivityDestroy();
            }
            return;
        }
    }
}

/*
 * Counts activity creations, stops, resumes and destroys across the whole process in static
 * counters, and reports each resumed activity to ScreenTracker unless it implements
 * UntrackedScreen; WeldaTraApplication registers one instance at startup. The counters only ever
 * grow, so getAliveActivityCount derives the live count by subtraction: after 3 creations and 1
 * destruction it returns 2.
 */
package com.weldatra.advodroid;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import screens.ScreenTracker;
import screens.UntrackedScreen;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static int resumedCount;
    public static int destroyedCount;
    public static int createdCount;
    public static int stoppedCount;

    public static int getAliveActivityCount() {
        return createdCount - destroyedCount;
    }

    @Override public void onActivityResumed(Activity activity) {
        ++resumedCount;
        // Screens opt out of tracking by implementing UntrackedScreen, but they are still counted
        // in resumedCount.
        if( ! (activity instanceof UntrackedScreen ) ) {
            ScreenTracker.track(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ++createdCount;
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stoppedCount;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ++destroyedCount;
    }
}

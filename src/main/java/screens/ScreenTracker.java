package screens;

import android.app.Activity;

import com.segment.analytics.Analytics;

import logging.Logger;

/** Reports a screen view to analytics under the activity's class name. */
public final class ScreenTracker {

    private ScreenTracker() {
    }

    public static void track(Activity activity) {
        try {
            Analytics.with(activity).screen(activity.getClass().getSimpleName());
        } catch (IllegalArgumentException ex) {
            Logger.d("Analytics screen error: " + ex.getMessage());
        }
    }
}

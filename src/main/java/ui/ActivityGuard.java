package ui;

import android.app.Activity;

/**
 * Whether a screen can still show things.
 */
public final class ActivityGuard {

    private ActivityGuard() {
    }

    /** False once the activity is finishing or destroyed, or when there is none. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

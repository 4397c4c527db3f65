/*
 * Answers whether the app's start-up has finished by reading the initialized flag on the
 * application object.
 */
package startup;

import android.app.Activity;

import com.weldatra.advodroid.WeldaTraApplication;

/** Checks that the application finished its start-up steps. */
public final class StartupChecks {

    private StartupChecks() {
    }

    public static boolean isReady(Activity activity) {
        // Any other application class reads as not ready, and the instanceof test keeps the cast
        // from failing.
        return activity.getApplication() instanceof WeldaTraApplication
                && ((WeldaTraApplication) activity.getApplication()).initialized;
    }
}

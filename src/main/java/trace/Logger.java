package trace;

import android.util.Log;

/**
 * Writes trace lines to the Android log.
 */
public final class Logger {
    public static final String TAG = "BitTrace";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}

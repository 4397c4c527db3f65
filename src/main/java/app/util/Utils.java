/*
 * Tells whether the calling thread runs the main looper.
 */
package app.util;

import android.os.Looper;

public final class Utils {

    private Utils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

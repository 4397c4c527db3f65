package il;

import android.app.PendingIntent;
import android.os.Build;

/**
 * The mutability flag a PendingIntent needs on this platform: FLAG_MUTABLE from API 31, where one
 * of the two flags is required, and null below it.
 */
public final class PendingIntentFlagUtil {
    public static final PendingIntentFlagUtil INSTANCE = new PendingIntentFlagUtil();

    private PendingIntentFlagUtil() {
    }

    public Integer getMutableFlag() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : null;
    }
}

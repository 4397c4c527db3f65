package feedback;

import android.content.Context;
import android.widget.Toast;

import com.weldatra.advodroid.WeldaTraApplication;

/** Toasts of the bootstrap and device-guard screens. */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** A short toast of a string resource, shown through the application context. */
    public static void showToast(int messageRes) {
        Toast.makeText(WeldaTraApplication.getInstance(), messageRes, Toast.LENGTH_SHORT).show();
    }

    /** Nothing is shown without a context, e.g. after a fragment has been detached. */
    public static void show(Context context, String message, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }
}

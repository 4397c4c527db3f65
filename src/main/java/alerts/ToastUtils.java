package alerts;

import android.content.Context;
import android.widget.Toast;

/** Toasts of the authorization screens. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}

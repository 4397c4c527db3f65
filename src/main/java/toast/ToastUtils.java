package toast;

import android.content.Context;
import android.widget.Toast;

import util.AppContextHolder;

/**
 * Shows toasts. The forms without a context use the application context from AppContextHolder and
 * show for the short duration.
 */
public class ToastUtils {

    public static void showToast(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration).show();
    }

    public static void showToast(CharSequence message) {
        showToast(AppContextHolder.INSTANCE.getContext(), message, Toast.LENGTH_SHORT);
    }

    public static void showToast(int messageRes) {
        showToast(AppContextHolder.INSTANCE.getContext(), messageRes, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence message, int duration) {
        showToast(context, message, duration);
    }

    public static void show(Context context, int messageRes, int duration) {
        showToast(context, messageRes, duration);
    }

    public static void show(int messageRes) {
        showToast(messageRes);
    }

    public static void showMessage(int messageRes) {
        showToast(messageRes);
    }

    public static void showError(int messageRes) {
        showToast(AppContextHolder.INSTANCE.getContext(), messageRes, Toast.LENGTH_LONG);
    }
}

package snackbar;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;
import ui.SnackbarUtils;

/** Snackbars of the sign-in screen; LoginActivity keeps the one shown to dismiss it later. */
public final class SnackbarHelper {

    private SnackbarHelper() {
    }

    /** The offline message, shown; indefinite keeps it until dismissed. */
    public static Snackbar showConnectionError(Activity activity, boolean indefinite) {
        return SnackbarUtils.createSnackbar(activity, indefinite);
    }

    /** The offline message until the user retries; retry runs on the action. */
    public static Snackbar showRetry(Activity activity, Runnable retry) {
        return SnackbarUtils.createRetrySnackbar(activity, retry);
    }
}

package feedback;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

/** Snackbars of the bootstrap and device-guard screens, on the activity's content view. */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * The offline message. indefinite keeps it until dismissed; dismissible adds a dismiss action.
     * Nothing is shown without an activity.
     */
    public static Snackbar showNetworkError(Activity activity, boolean indefinite, boolean dismissible) {
        return show(activity, R.string.network_offline, indefinite, dismissible);
    }

    /** The generic error message, with the same options as showNetworkError. */
    public static Snackbar showErrorSnackbar(Activity activity, boolean indefinite, boolean dismissible) {
        return show(activity, R.string.common_error, indefinite, dismissible);
    }

    /** The offline message until the user retries; retry runs on the action. */
    public static Snackbar showRetrySnackbar(Activity activity, Runnable retry) {
        Snackbar snackbar = make(activity, R.string.network_offline, true);
        if (snackbar != null) {
            snackbar.setAction(R.string.retry, v -> retry.run()).show();
        }
        return snackbar;
    }

    /** A timeout offers the same retry as showRetrySnackbar. */
    public static Snackbar showTimeoutError(Activity activity, Runnable retry) {
        return showRetrySnackbar(activity, retry);
    }

    private static Snackbar show(Activity activity, int messageRes, boolean indefinite, boolean dismissible) {
        Snackbar snackbar = make(activity, messageRes, indefinite);
        if (snackbar != null) {
            if (dismissible) {
                snackbar.setAction(R.string.dismiss, v -> snackbar.dismiss());
            }
            snackbar.show();
        }
        return snackbar;
    }

    private static Snackbar make(Activity activity, int messageRes, boolean indefinite) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View root = activity.findViewById(android.R.id.content);
        return Snackbar.make(root, messageRes, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
    }
}

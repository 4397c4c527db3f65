package alerts;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

/** Offline snackbars of the multitenant landing and the content lists. */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /** The offline message, shown; indefinite keeps it until dismissed. */
    public static Snackbar createSnackbar(Activity activity, boolean indefinite) {
        Snackbar snackbar = make(activity, indefinite);
        if (snackbar != null) {
            snackbar.show();
        }
        return snackbar;
    }

    /** The offline message until the user retries; retry runs on the action. */
    public static Snackbar createRetrySnackbar(Activity activity, Runnable retry) {
        Snackbar snackbar = make(activity, true);
        if (snackbar != null) {
            snackbar.setAction(R.string.retry, v -> retry.run()).show();
        }
        return snackbar;
    }

    public static Snackbar showNoNetwork(Activity activity, boolean indefinite) {
        return createSnackbar(activity, indefinite);
    }

    private static Snackbar make(Activity activity, boolean indefinite) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View root = activity.findViewById(android.R.id.content);
        return Snackbar.make(root, R.string.network_offline, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
    }
}

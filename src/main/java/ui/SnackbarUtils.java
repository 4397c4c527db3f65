package ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

import app.compose.util.NetworkUtils;

/**
 * Error messages as snackbars at the bottom of a screen, some with a retry action.
 */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /**
     * Shows the message over the activity's content; an indefinite one stays until dismissed. With
     * finishOnDismiss the activity closes once the snackbar goes. Nothing shows without an activity.
     */
    static Snackbar make(Context context, int messageRes, boolean indefinite, boolean finishOnDismiss) {
        Activity activity = NetworkUtils.findActivity(context);
        if (activity == null) {
            return null;
        }
        View content = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(content, messageRes, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (finishOnDismiss) {
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar bar, int event) {
                    activity.finish();
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    /** An indefinite message whose action runs the retry and closes the snackbar. */
    static void retry(Context context, int messageRes, Runnable onRetry) {
        Activity activity = NetworkUtils.findActivity(context);
        if (activity == null) {
            return;
        }
        Snackbar.make(activity.findViewById(android.R.id.content), messageRes, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.retry, view -> onRetry.run())
            .show();
    }

    /** The general error message. */
    public static void show(Context context, boolean indefinite) {
        make(context, R.string.api_404_error, indefinite, false);
    }

    public static void showSnackbar(Context context, boolean indefinite) {
        show(context, indefinite);
    }

    public static void showSnackbar(Context context, int messageRes, boolean indefinite) {
        make(context, messageRes, indefinite, false);
    }

    public static void showNetworkError(Context context, boolean indefinite) {
        make(context, R.string.network_offline, indefinite, false);
    }

    public static void showNetworkError(Context context, boolean indefinite, boolean finishOnDismiss) {
        make(context, R.string.network_offline, indefinite, finishOnDismiss);
    }

    public static void showNoConnection(Context context, boolean indefinite, boolean finishOnDismiss) {
        make(context, R.string.network_offline, indefinite, finishOnDismiss);
    }

    public static void showRetry(Context context, Runnable onRetry) {
        retry(context, R.string.api_404_error, onRetry);
    }

    public static void showRetrySnackbar(Context context, Runnable onRetry) {
        retry(context, R.string.api_404_error, onRetry);
    }

    public static void showSnackbarWithAction(Context context, Runnable onRetry) {
        retry(context, R.string.api_404_error, onRetry);
    }

    public static void showTimeoutRetry(Context context, Runnable onRetry) {
        retry(context, R.string.network_timeout, onRetry);
    }
}

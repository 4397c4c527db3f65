package dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

import java.lang.ref.WeakReference;

/** Snackbars of the program lists. */
public final class SnackbarUtils {

    public static final SnackbarUtils INSTANCE = new SnackbarUtils();

    private SnackbarUtils() {
    }

    /** The offline message; indefinite keeps it until dismissed. */
    public static Snackbar setLoading(Activity activity, boolean indefinite) {
        Snackbar snackbar = make(contentOf(activity), activity == null ? null : activity.getString(R.string.network_offline),
                indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (snackbar != null) {
            snackbar.show();
        }
        return snackbar;
    }

    /** The offline message until the user retries; retry runs on the action. */
    public static Snackbar withRetry(Activity activity, Runnable retry) {
        return showRetry(activity, contentOf(activity), retry);
    }

    /** As withRetry, anchored on the given view. */
    public static Snackbar showRetry(Activity activity, View anchor, Runnable retry) {
        Snackbar snackbar = make(anchor, activity == null ? null : activity.getString(R.string.network_offline), Snackbar.LENGTH_INDEFINITE);
        if (snackbar != null) {
            snackbar.setAction(R.string.retry, v -> retry.run()).show();
        }
        return snackbar;
    }

    /**
     * message with an action that runs onAction. Nothing is shown once the activity is gone or
     * finishing.
     */
    public Snackbar showError(WeakReference<? extends Activity> activityRef, String message, boolean indefinite, Runnable onAction) {
        Activity activity = activityRef.get();
        Snackbar snackbar = make(contentOf(activity), message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (snackbar != null) {
            snackbar.setAction(R.string.ok, v -> onAction.run()).show();
        }
        return snackbar;
    }

    private static View contentOf(Activity activity) {
        return activity == null || activity.isFinishing() ? null : activity.findViewById(android.R.id.content);
    }

    private static Snackbar make(View anchor, String message, int duration) {
        return anchor == null ? null : Snackbar.make(anchor, message, duration);
    }
}

package util;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

import java.lang.ref.WeakReference;

import io.reactivex.functions.Action;

/**
 * Snackbars anchored to a given view, optionally with a retry action.
 */
public final class SnackbarUtils {
    public static final SnackbarUtils INSTANCE = new SnackbarUtils();

    private SnackbarUtils() {
    }

    /**
     * Shows the message on the anchor; with an action the snackbar stays until the retry is
     * tapped, which runs it. Nothing shows without an anchor.
     */
    public static Snackbar show(View anchor, int messageRes, Action retry) {
        if (anchor == null) {
            return null;
        }
        Snackbar snackbar = Snackbar.make(anchor, messageRes, retry == null ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_INDEFINITE);
        if (retry != null) {
            snackbar.setAction(R.string.retry, view -> {
                try {
                    retry.run();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    /**
     * Shows the text on the anchor while the activity is still alive; with finishOnDismiss the
     * activity closes when the snackbar goes.
     */
    public void showSnackbar(WeakReference<Activity> activityRef, View anchor, String message, boolean indefinite, boolean finishOnDismiss) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || anchor == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(anchor, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (finishOnDismiss) {
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar bar, int event) {
                    activity.finish();
                }
            });
        }
        snackbar.show();
    }
}

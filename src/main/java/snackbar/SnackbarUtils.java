package snackbar;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

/** Snackbars of the multitenant form, the organization code and the video trimmer. */
public final class SnackbarUtils {

    public static final Companion Companion = new Companion();

    private SnackbarUtils() {
    }

    /** The generic error message; indefinite keeps it, dismissible adds a dismiss action. */
    public static Snackbar showErrorMessage(Activity activity, boolean indefinite, boolean dismissible) {
        if (activity == null) {
            return null;
        }
        return show(activity, activity.getString(R.string.common_error), indefinite,
                dismissible ? R.string.dismiss : 0, null);
    }

    public static Snackbar showMessage(Activity activity, int messageRes, boolean indefinite) {
        return showSnackbar(activity, messageRes, indefinite);
    }

    public static Snackbar showSnackbar(Activity activity, int messageRes, boolean indefinite) {
        return activity == null ? null : show(activity, activity.getString(messageRes), indefinite, 0, null);
    }

    public static Snackbar showSnackbar(Activity activity, String message, boolean indefinite) {
        return show(activity, message, indefinite, 0, null);
    }

    /**
     * Shows message on the activity's content view. With actionRes set, the action runs action,
     * or only dismisses when action is null. Nothing is shown once the activity is gone or
     * finishing.
     */
    static Snackbar show(Activity activity, String message, boolean indefinite, int actionRes, Runnable action) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        View root = activity.findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(root, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (actionRes != 0) {
            snackbar.setAction(actionRes, v -> {
                if (action != null) {
                    action.run();
                } else {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    /** The generic error message, with no action. */
    public static Snackbar showErrorSnackbar(Activity activity, boolean indefinite) {
        return showErrorMessage(activity, indefinite, false);
    }

    /** The generic error message, kept until its retry action runs retry. */
    public static Snackbar showRetrySnackbar(Activity activity, Runnable retry) {
        return activity == null ? null : show(activity, activity.getString(R.string.common_error), true, R.string.retry, retry);
    }

    /** An indefinite snackbar of messageRes on view, whose retry action runs action. */
    public static Snackbar showError(View view, int messageRes, io.reactivex.functions.Action action) {
        Snackbar snackbar = Snackbar.make(view, messageRes, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(R.string.retry, v -> {
            try {
                action.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        snackbar.show();
        return snackbar;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A long snackbar of messageRes whose actionRes action runs action. */
        public Snackbar showActionSnackbar(Activity activity, int messageRes, int actionRes, Runnable action) {
            return activity == null ? null : show(activity, activity.getString(messageRes), false, actionRes, action);
        }
    }
}

package ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.page.society.android.R;

import java.lang.ref.WeakReference;

import app.compose.util.NetworkUtils;
import io.reactivex.functions.Action;

/**
 * Messages as snackbars at the bottom of a screen, some with a retry or dismiss action: the one
 * snackbar helper of the app.
 */
public final class SnackbarUtils {
    public static final SnackbarUtils INSTANCE = new SnackbarUtils();
    public static final Companion Companion = new Companion();

    private SnackbarUtils() {
    }

    /** The activity's content view, or null without an activity or once it is finishing. */
    private static View contentOf(Context context) {
        Activity activity = NetworkUtils.findActivity(context);
        return activity == null || activity.isFinishing() ? null : activity.findViewById(android.R.id.content);
    }

    /**
     * Shows message on anchor; an indefinite one stays until dismissed. With actionRes set, the
     * action runs action, or only dismisses when action is null. With finish set, that activity
     * closes once the snackbar goes. Nothing shows without an anchor.
     */
    static Snackbar show(View anchor, CharSequence message, boolean indefinite, int actionRes, Runnable action, Activity finish) {
        if (anchor == null) {
            return null;
        }
        Snackbar snackbar = Snackbar.make(anchor, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG);
        if (actionRes != 0) {
            snackbar.setAction(actionRes, v -> {
                if (action != null) {
                    action.run();
                } else {
                    snackbar.dismiss();
                }
            });
        }
        if (finish != null) {
            snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                @Override
                public void onDismissed(Snackbar bar, int event) {
                    finish.finish();
                }
            });
        }
        snackbar.show();
        return snackbar;
    }

    private static Snackbar show(Context context, int messageRes, boolean indefinite, int actionRes, Runnable action) {
        View content = contentOf(context);
        return content == null ? null : show(content, content.getResources().getText(messageRes), indefinite, actionRes, action, null);
    }

    private static Runnable run(Action action) {
        return () -> {
            try {
                action.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    /** The general error message. */
    public static void show(Context context, boolean indefinite) {
        show(context, R.string.api_404_error, indefinite, 0, null);
    }

    public static void showSnackbar(Context context, boolean indefinite) {
        show(context, indefinite);
    }

    public static Snackbar showSnackbar(Context context, int messageRes, boolean indefinite) {
        return show(context, messageRes, indefinite, 0, null);
    }

    public static Snackbar showMessage(Context context, int messageRes, boolean indefinite) {
        return showSnackbar(context, messageRes, indefinite);
    }

    public static Snackbar showSnackbar(Context context, CharSequence message, boolean indefinite) {
        return show(contentOf(context), message, indefinite, 0, null, null);
    }

    /** The offline message; indefinite keeps it until dismissed. */
    public static Snackbar showNetworkError(Context context, boolean indefinite) {
        return show(context, R.string.network_offline, indefinite, 0, null);
    }

    /** The offline message; dismissible adds a dismiss action. */
    public static Snackbar showNetworkError(Context context, boolean indefinite, boolean dismissible) {
        return show(context, R.string.network_offline, indefinite, dismissible ? R.string.dismiss : 0, null);
    }

    public static Snackbar showNoConnection(Context context, boolean indefinite, boolean dismissible) {
        return showNetworkError(context, indefinite, dismissible);
    }

    public static Snackbar createSnackbar(Activity activity, boolean indefinite) {
        return showNetworkError(activity, indefinite);
    }

    public static Snackbar showNoNetwork(Activity activity, boolean indefinite) {
        return showNetworkError(activity, indefinite);
    }

    public static Snackbar setLoading(Activity activity, boolean indefinite) {
        return showNetworkError(activity, indefinite);
    }

    /** The offline message until the user retries; retry runs on the action. */
    public static Snackbar createRetrySnackbar(Activity activity, Runnable retry) {
        return show(activity, R.string.network_offline, true, R.string.retry, retry);
    }

    public static Snackbar withRetry(Activity activity, Runnable retry) {
        return createRetrySnackbar(activity, retry);
    }

    /** As createRetrySnackbar, anchored on the given view. */
    public static Snackbar showRetry(Activity activity, View anchor, Runnable retry) {
        return activity == null ? null : show(anchor, activity.getText(R.string.network_offline), true, R.string.retry, retry, null);
    }

    /** The generic error message; indefinite keeps it, dismissible adds a dismiss action. */
    public static Snackbar showErrorMessage(Context context, boolean indefinite, boolean dismissible) {
        return show(context, R.string.common_error, indefinite, dismissible ? R.string.dismiss : 0, null);
    }

    public static Snackbar showErrorSnackbar(Context context, boolean indefinite, boolean dismissible) {
        return showErrorMessage(context, indefinite, dismissible);
    }

    public static Snackbar showErrorSnackbar(Context context, boolean indefinite) {
        return showErrorMessage(context, indefinite, false);
    }

    /** An indefinite general error whose action runs the retry. */
    public static void showRetrySnackbar(Context context, Runnable onRetry) {
        show(context, R.string.api_404_error, true, R.string.retry, onRetry);
    }

    public static void showRetry(Context context, Runnable onRetry) {
        showRetrySnackbar(context, onRetry);
    }

    public static void showSnackbarWithAction(Context context, Runnable onRetry) {
        showRetrySnackbar(context, onRetry);
    }

    /** The timeout message whose action runs the retry. */
    public static void showTimeoutRetry(Context context, Runnable onRetry) {
        show(context, R.string.network_timeout, true, R.string.retry, onRetry);
    }

    public static void showTimeoutError(Context context, Runnable onRetry) {
        showTimeoutRetry(context, onRetry);
    }

    /**
     * messageRes on the anchor; with a retry the snackbar stays until the retry is tapped, which
     * runs it.
     */
    public static Snackbar show(View anchor, int messageRes, Action retry) {
        return anchor == null ? null : show(anchor, anchor.getResources().getText(messageRes), retry != null,
                retry == null ? 0 : R.string.retry, retry == null ? null : run(retry), null);
    }

    public static Snackbar showError(View anchor, int messageRes, Action retry) {
        return show(anchor, messageRes, retry);
    }

    /** The text on the anchor while the activity lives; with finishOnDismiss it closes with the snackbar. */
    public void showSnackbar(WeakReference<Activity> activityRef, View anchor, String message, boolean indefinite, boolean finishOnDismiss) {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            show(anchor, message, indefinite, 0, null, finishOnDismiss ? activity : null);
        }
    }

    /** message with an OK action that runs onAction, while the activity lives. */
    public Snackbar showError(WeakReference<? extends Activity> activityRef, String message, boolean indefinite, Runnable onAction) {
        return show(contentOf(activityRef.get()), message, indefinite, R.string.ok, onAction, null);
    }

    public static final class Companion {
        private Companion() {
        }

        /** A long snackbar of messageRes whose actionRes action runs action. */
        public Snackbar showActionSnackbar(Activity activity, int messageRes, int actionRes, Runnable action) {
            return show(activity, messageRes, false, actionRes, action);
        }
    }
}

package snackbars;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Shows short messages at the bottom of a screen. */
public final class SnackbarUtils {

    private SnackbarUtils() {
    }

    /** Shows the message on the screen's content; indefinite keeps it until it is replaced. */
    public static void showSnackbar(Activity activity, String message, boolean indefinite) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            Snackbar.make(content, message, indefinite ? Snackbar.LENGTH_INDEFINITE : Snackbar.LENGTH_LONG).show();
        }
    }
}

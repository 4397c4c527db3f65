/*
 * Wraps Toast.makeText in overloads that all end in one of the two context-taking show methods,
 * which drop the call when the context is null. The variants without a context pass
 * NetworkUtils.application, so they show nothing while that field is null. Variants without a
 * duration use LENGTH_SHORT, except showError, which uses LENGTH_LONG.
 */
package ui;

import android.content.Context;
import android.widget.Toast;

import app.compose.util.NetworkUtils;

/**
 * Short messages as toasts, from a given context or from the application.
 */
public final class ToastUtils {

    /**
     * Only static methods, so there is no instance.
     */
    private ToastUtils() {
    }

    /** Nothing is shown without a context, e.g. after a fragment has been detached. */
    public static void show(Context context, CharSequence message, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void show(Context context, int messageRes, int duration) {
        if (context != null) {
            // The resource id overload lets the toast load the text through the given context.
            Toast.makeText(context, messageRes, duration).show();
        }
    }

    /** A short toast from the application context. */
    public static void show(int messageRes) {
        show(NetworkUtils.application, messageRes, Toast.LENGTH_SHORT);
    }

    public static void show(CharSequence message) {
        // Like the other context-free variants, this one silently shows nothing when no
        // application has been stored.
        show(NetworkUtils.application, message, Toast.LENGTH_SHORT);
    }

    /** A long toast from the application context. */
    public static void showError(int messageRes) {
        show(NetworkUtils.application, messageRes, Toast.LENGTH_LONG);
    }

    public static void showMessage(int messageRes) {
        // This and the aliases below only forward, so changing the target overload changes them
        // all.
        show(messageRes);
    }

    public static void showResource(int messageRes) {
        show(messageRes);
    }

    public static void showToastRes(int messageRes) {
        show(messageRes);
    }

    public static void showToast(int messageRes) {
        show(messageRes);
    }

    public static void showMessage(Context context, CharSequence message, int duration) {
        show(context, message, duration);
    }

    public static void showMessageRes(Context context, int messageRes, int duration) {
        show(context, messageRes, duration);
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        show(context, message, duration);
    }

    public static void showToast(Context context, int messageRes, int duration) {
        show(context, messageRes, duration);
    }

    public static void showToast(CharSequence message) {
        show(message);
    }
}

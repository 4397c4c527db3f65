/*
 * Stateless helpers grouped by concern: sizes and insets, colours and drawables, window bars,
 * keyboard and focus, progress and error feedback, lifecycle timing and cache files. Many public
 * methods are one-line aliases that forward to a single implementation (dpToPx, tint,
 * hideKeyboard, setLoading, saveBitmap, setBackgroundImage), so a change in behaviour belongs in
 * that target. Every helper is static except createColorBitmap, which is reached through INSTANCE;
 * the private constructor keeps INSTANCE the only object.
 */
package com.weldatra.advodroid.util.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.page.society.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * View, window, keyboard, dialog and file helpers shared by the screens.
 */
public final class UIUtil {
    public static final UIUtil INSTANCE = new UIUtil();

    private UIUtil() {
    }

    // ---- sizes

    /** Rounds all four corners by radius pixels, or only the left two for LEFT. */
    public static i9.h_2 createCornerTransformation(int radius, glide.ext.Alignment alignment) {
        // Every alignment other than LEFT, null included, gets all four corners rounded.
        if (alignment != glide.ext.Alignment.LEFT) {
            return new i9.e0_2(radius);
        }
        return new i9.h_2() {
            @Override
            protected android.graphics.Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool,
                    android.graphics.Bitmap toTransform, int outWidth, int outHeight) {
                // Glide's roundedCorners takes top-left, top-right, bottom-right and bottom-left
                // radii, so radius, 0, 0, radius rounds only the two left corners.
                return com.bumptech.glide.load.resource.bitmap.TransformationUtils.roundedCorners(
                        pool, toTransform, radius, 0f, 0f, radius);
            }

            @Override
            protected String id() {
                // The id depends on the radius, e.g. radius 8 gives "UIUtil.LeftCorners8", so two
                // radii never share one id.
                return "UIUtil.LeftCorners" + radius;
            }
        };
    }

    public static int dpToPx(float dp, Context context) {
        // applyDimension multiplies by the display density, and the result then rounds half up:
        // 16dp at density 2.75 is 44px, and 3dp at 1.5 is 4.5, giving 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int toPixels(float dp, Context context) {
        return dpToPx(dp, context);
    }

    /** Rounds a dimension already in pixels to whole pixels. */
    public static int scaleDimension(float pixels, Context context) {
        // The context is not read; e.g. 12.5 gives 13 and 12.4 gives 12.
        return Math.round(pixels);
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The device's screen width in pixels, as the width parameter of content requests. */
    public static String getScreenWidth() {
        // The system resources' metrics are read, so no context is needed; the result is a decimal
        // string such as "1080".
        return String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
    }

    public static String getWidth() {
        return getScreenWidth();
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void setTopMargin(View view, int margin) {
        // A null view, or one whose parent gives no margin parameters, is left untouched.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = margin;
            view.setLayoutParams(params);
        }
    }

    /** Pads the view by the system bars' insets: the top when top is set, the bottom when bottom is. */
    public static void applyInsets(View view, boolean top, boolean bottom) {
        if (view == null) {
            return;
        }
        // The paddings are captured once, before any insets arrive, so each insets pass adds to
        // the original values instead of piling up on the last result. Despite their names, start
        // and end hold the top and bottom padding.
        final int left = view.getPaddingLeft();
        final int start = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int end = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // For example, a top padding of 8 with a 24px status bar and top set gives 32, and
            // again 32 on every later pass.
            v.setPadding(left, start + (top ? bars.top : 0), right, end + (bottom ? bars.bottom : 0));
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });
        // Asks for a new insets pass so the listener also runs when the insets were dispatched
        // before it was set.
        ViewCompat.requestApplyInsets(view);
    }

    // ---- colours and drawables

    /** Scales the colour's alpha by factor (0..1). */
    public static int adjustAlpha(int color, float factor) {
        // Only alpha changes: alpha 255 with factor 0.5 is 127.5, rounded to 128; the red, green
        // and blue parts are kept.
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static Drawable tint(Drawable drawable, int color) {
        if (drawable != null) {
            // SRC_IN replaces the colour while keeping the drawable's own alpha shape. The filter
            // lands on the drawable passed in, which may share state with others loaded from the
            // same resource.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        return drawable;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        return tint(drawable, color);
    }

    public static Drawable applyTint(Drawable drawable, int color) {
        return tint(drawable, color);
    }

    public static void setErrorIndicator(Drawable drawable, int color) {
        tint(drawable, color);
    }

    /** A tinted copy, leaving the given drawable (often shared) unchanged. */
    public static Drawable tintedDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state before tinting, so other drawables from the
        // same resource keep their colour.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /** A rounded rectangle in the given colour, for buttons drawn in the program's colours. */
    public static Drawable buildBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 4dp at the system density: density 3 gives a 12px radius.
        drawable.setCornerRadius(Resources.getSystem().getDisplayMetrics().density * 4);
        drawable.setColor(color);
        return drawable;
    }

    public Bitmap createColorBitmap(int width, int height, int color) {
        // createBitmap rejects a zero or negative size, so each side is at least 1: a 0 by 40
        // request gives a 1 by 40 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Sets the drawable as the view's background, then runs onApplied and reports to loading that
     * loading is over.
     */
    public static void setBackgroundImage(View view, Drawable drawable, Function0<?> onApplied, Function1<? super Boolean, ?> loading) {
        // Runs synchronously, so both callbacks fire before this returns, onApplied first.
        view.setBackground(drawable);
        if (onApplied != null) {
            onApplied.invoke();
        }
        if (loading != null) {
            loading.invoke(Boolean.FALSE);
        }
    }

    public static void applyBackground(View view, Drawable drawable, Function0<?> onApplied, Function1<? super Boolean, ?> loading) {
        setBackgroundImage(view, drawable, onApplied, loading);
    }

    // ---- windows and bars

    public static void setStatusBarColor(Window window, int color) {
        // Without this flag the window does not draw the status bar background, and the colour set
        // next would not show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setSystemBarColor(Window window, int color) {
        setStatusBarColor(window, color);
        window.setNavigationBarColor(color);
    }

    /** Draws under a transparent status bar, with the given extra system UI flags. */
    public static void applyWindowStyle(Window window, int flags) {
        // This replaces the decor view's whole flag set, so flags set earlier, such as a light
        // status bar, are dropped unless they are passed in flags.
        window.getDecorView().setSystemUiVisibility(flags
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setStatusBarColor(window, Color.TRANSPARENT);
    }

    /** Light status bar icons, for a dark toolbar. */
    public static void setStatusBarForDarkToolbar(Activity activity) {
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            // Clears only the light-status-bar bit and keeps every other flag.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Dark status bar icons, for a light toolbar. */
    public static void setStatusBarForLightToolbar(Activity activity) {
        if (activity != null) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
    }

    public static void handleClose(Activity activity) {
        activity.finish();
    }

    // ---- keyboard and focus

    public static void hideKeyboard(View view) {
        if (view != null) {
            // Only the view's window token is used, so any view attached to the window works.
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View focus = activity.getCurrentFocus();
            // With nothing focused, the decor view supplies the window token.
            hideKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
        }
    }

    /** Outside an activity there is no window to take the keyboard from, so only an activity acts. */
    public static void hideKeyboard(Context context) {
        // Other contexts, such as the application, do nothing.
        if (context instanceof Activity) {
            hideKeyboard((Activity) context);
        }
    }

    public static void hideKeyboardFromContext(Context context) {
        hideKeyboard(context);
    }

    public static void hideKeyboardFromView(View view) {
        hideKeyboard(view);
    }

    public static void dismissKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static void clearFocus(Context context) {
        if (context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if (focus != null) {
                // Focus is cleared before the keyboard closes; with nothing focused, neither
                // happens.
                focus.clearFocus();
                hideKeyboard(focus);
            }
        }
    }

    public static void showKeyboard(View view) {
        if (view != null) {
            // The view takes focus first because the keyboard attaches to the focused view.
            view.requestFocus();
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * The activity is not read; only the view matters.
     */
    public static void showKeyboard(Activity activity, View view) {
        showKeyboard(view);
    }

    /** Scrolls the nearest scrolling parent so that the view shows. */
    public static void scrollToView(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Asking the parent to focus the child lets scrolling containers bring it into view;
            // the rectangle request then covers the whole view in its own coordinates.
            parent.requestChildFocus(view, view);
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()));
    }

    /** Lays the view out again and redraws it, after its content changed in place. */
    public static void refreshView(Activity activity, View view) {
        // requestLayout handles a change of size and invalidate a redraw at the same size; both
        // are needed when either may have changed.
        view.requestLayout();
        view.invalidate();
    }

    // ---- progress and errors

    public static Dialog createProgressDialog(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        // The dialog spins with no progress value, and the caller must keep the returned dialog to
        // dismiss it.
        dialog.setIndeterminate(true);
        return dialog;
    }

    public static Dialog showProgressDialog(Context context, String message, boolean cancelable) {
        Dialog dialog = createProgressDialog(context, message, cancelable);
        dialog.show();
        return dialog;
    }

    /** Shows or hides the screen's loading view (id loading), where it has one. */
    public static void setLoading(Activity activity, boolean visible) {
        if (activity != null) {
            // A screen with no loading view ignores the call.
            View loading = activity.findViewById(R.id.loading);
            if (loading != null) {
                loading.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static void setProgressVisible(Activity activity, boolean visible) {
        setLoading(activity, visible);
    }

    /** Tells the member that the network is off; finish also closes the screen. */
    public static void showNetworkError(Activity activity, boolean finish) {
        if (activity == null) {
            return;
        }
        Toast.makeText(activity, R.string.network_offline, Toast.LENGTH_LONG).show();
        // The toast is shown before finishing, so it still appears over the next screen.
        if (finish) {
            activity.finish();
        }
    }

    /** Shows the general error; with finish the screen closes when the dialog is confirmed. */
    public static void showErrorDialog(Activity activity, boolean finish) {
        // No dialog is opened when there is no screen or the screen is already closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.api_404_error)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Without finish, the button only closes the dialog.
                    if (finish) {
                        activity.finish();
                    }
                })
                .show();
    }

    // ---- lifecycle

    /** Runs the action now if the lifecycle is started, else once when it next starts. */
    public static void runOnLifecycle(Lifecycle lifecycle, Function0<Unit> action) {
        // STARTED and RESUMED both count as at least STARTED, so a resumed screen runs the action
        // at once, while a merely created one waits.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            action.invoke();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                // The observer removes itself before running, so the action runs once even when
                // the lifecycle starts again later.
                lifecycle.removeObserver(this);
                action.invoke();
            }
        });
    }

    // ---- files

    public static File createCacheFile(Context context, String name) {
        // Only a path: the file is not created here, and an existing file of that name is reused.
        return new File(context.getCacheDir(), name);
    }

    public static File createTempFile(Context context, String name) throws IOException {
        // The file is created empty, with name as prefix, a random middle and a .jpg suffix; a
        // name shorter than three characters throws IllegalArgumentException.
        return File.createTempFile(name, ".jpg", context.getCacheDir());
    }

    /** A file in the app's own files folder, for media that the app writes. */
    public static File getOutputFile(Context context, String name) {
        File folder = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files folder is used then.
        return new File(folder != null ? folder : context.getFilesDir(), name);
    }

    public static void saveBitmap(Bitmap bitmap, File file) throws IOException {
        // try-with-resources closes the stream even when compress fails; PNG is lossless, so the
        // quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    public static void writeBitmapToFile(Bitmap bitmap, File file) throws IOException {
        saveBitmap(bitmap, file);
    }

    /** Draws the drawable into a cache file named after the item; gives the file's uri. */
    public static String createBackgroundImageUri(Context context, Drawable drawable, String name) {
        // Drawables with no intrinsic size, such as a plain colour, report -1; those fall back to
        // 1 pixel on that side.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        // The same name overwrites the same file each time.
        File file = createCacheFile(context, name + ".png");
        try {
            saveBitmap(bitmap, file);
        } catch (IOException e) {
            // A failed write gives null instead of a uri.
            return null;
        }
        // The result is a file: uri string for that cache file.
        return android.net.Uri.fromFile(file).toString();
    }
}

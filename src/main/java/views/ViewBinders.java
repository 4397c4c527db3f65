package views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Style and icon setters of the card action row.
 */
public final class ViewBinders {

    private ViewBinders() {
    }

    /** Applies a text appearance; a null style keeps the one from the layout. */
    public static void applyStyle(TextView view, Integer styleRes) {
        if (styleRes != null) {
            TextViewCompat.setTextAppearance(view, styleRes);
        }
    }

    /** Shows the drawable at a square size in dp; no resource (0) clears the icon. */
    public static void setIcon(ImageView view, int resId, int sizeDp) {
        int size = Math.round(sizeDp * view.getResources().getDisplayMetrics().density);
        view.getLayoutParams().width = size;
        view.getLayoutParams().height = size;
        view.setImageResource(resId);
    }
}

package graphics;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/**
 * Colour helpers: transparency, and colours given as text by the server.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour with its alpha scaled by the factor (0 transparent, 1 unchanged). */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** A colour such as "#FF8800"; text that is no colour gives the fallback colour resource. */
    public static int parseColor(String color, int fallbackRes, Context context) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException | NullPointerException e) {
            return ContextCompat.getColor(context, fallbackRes);
        }
    }

    /** Whether the colour is dark, so that light text and icons read on it. */
    public static boolean isDark(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color) < 0.5;
    }
}

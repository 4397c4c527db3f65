package app.util;

import android.content.Context;

/** The colour helper under the name the channel selection imports. */
public final class ColorUtils {

    private ColorUtils() {
    }

    /** The colour written as text, or the fallback colour resource. */
    public static int parseColor(String color, int fallbackRes, Context context) {
        return colors.ColorUtils.resolveColor(color, fallbackRes, context);
    }
}

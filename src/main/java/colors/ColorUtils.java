package colors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weldatra.advodroid.WeldaTraApplication;

/**
 * Colour helpers for the program's theme colours and backgrounds.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour written as text (#RRGGBB or #AARRGGBB), or the fallback colour resource, read
     * through the application where the caller has no context (a composable passes null).
     */
    public static int resolveColor(String color, int fallbackRes, Context context) {
        if (color != null && !color.trim().isEmpty()) {
            try {
                return Color.parseColor(color.trim());
            } catch (IllegalArgumentException ignored) {
                // Not a colour: the fallback below applies.
            }
        }
        return ContextCompat.getColor(context != null ? context : WeldaTraApplication.getInstance(), fallbackRes);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Whether the picture is light on average: it is scaled to width x height and the mean
     * luminance of its pixels is compared with the middle of the scale.
     */
    public static boolean isLight(Bitmap bitmap, int width, int height) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        double sum = 0;
        int[] pixels = new int[width * height];
        scaled.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pixel : pixels) {
            sum += (0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel)) / 255.0;
        }
        return sum / pixels.length > 0.5;
    }
}

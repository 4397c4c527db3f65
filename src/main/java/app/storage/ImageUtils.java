package app.storage;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Picker image helpers: the grid's column count and an image's pixel size. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** How many cells of the expected size fit across the screen, at least one. */
    public static int columnsFor(Context context, int expectedSize) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, Math.round(screenWidth / (float) expectedSize));
    }

    /** The image's width and height from its header, without decoding it; 0 x 0 when unreadable. */
    public static Point getImageSize(Uri uri, Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(input, null, options);
        } catch (IOException | RuntimeException e) {
            return new Point(0, 0);
        }
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }
}

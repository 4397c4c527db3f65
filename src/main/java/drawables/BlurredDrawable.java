/*
 * Renders a source drawable once into an ARGB bitmap at its intrinsic size and tints it with
 * SRC_ATOP. It then blurs the pixels in place with two box passes, one along rows and one along
 * columns. Drawing only stretches that fixed bitmap to the bounds through a filtering paint, which
 * also carries alpha and the colour filter. Later changes to the source do not show.
 */
package drawables;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * The source drawable tinted with a colour and softened by a box blur of the given radius in
 * pixels, drawn scaled to the bounds.
 */
public class BlurredDrawable extends Drawable {
    /**
     * Edge used when there is no source or it reports no positive intrinsic size, giving a 48x48
     * bitmap.
     */
    private static final int DEFAULT_SIZE = 48;

    private final Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurredDrawable(Drawable source, int color, int radius) {
        int width = source != null && source.getIntrinsicWidth() > 0 ? source.getIntrinsicWidth() : DEFAULT_SIZE;
        int height = source != null && source.getIntrinsicHeight() > 0 ? source.getIntrinsicHeight() : DEFAULT_SIZE;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (source != null) {
            // This resets the caller's drawable to the bitmap's bounds, and it keeps those bounds
            // afterwards.
            source.setBounds(0, 0, width, height);
            source.draw(canvas);
        }
        // SRC_ATOP keeps the bitmap's alpha, so the colour shows only where the source painted;
        // with no source the bitmap stays fully transparent.
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP);
        blur(bitmap, radius);
    }

    /**
     * A box blur, rows then columns; each pixel becomes the mean of the pixels within the radius.
     */
    static void blur(Bitmap bitmap, int radius) {
        // A radius of 0 or below leaves the pixels unchanged.
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = pass(pixels, w, h, radius, 1, w);
        // The first pass walks rows (length w, step 1, next row +w); this one walks columns
        // (length h, step w, next column +1), and both use the same row-major index.
        pixels = pass(pixels, h, w, radius, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    // Averages along lines of the given length; step walks a line, lineStep moves to the next.
    private static int[] pass(int[] in, int length, int lines, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                long a = 0, r = 0, g = 0, b = 0;
                int n = 0;
                // The window is clipped at the edges, so n varies: with radius 2, i=0 averages
                // k=0..2 (n=3), and a middle pixel averages five.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    // >>> keeps the sign bit from spreading into alpha.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Each mean is truncated and stays within 0..255, so the shifted channels never
                // overlap.
                out[base + i * step] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source rectangle draws the whole bitmap.
        canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }
}

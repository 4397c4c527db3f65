/*
 * Finds where an image lands when it is shrunk, keeping its aspect ratio, to fit inside a parent
 * and is centred on the free axis. Both wrappers pass plain sizes to computeFitRect, one taking
 * them from a Bitmap and a View.
 */
package crop;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

/**
 * Bitmap fit utility for crop view calculations.
 */
public class ImageFitter {

    public static Rect fitRectFromSize(int imageWidth, int imageHeight, int parentWidth, int parentHeight) {
        return computeFitRect(imageWidth, imageHeight, parentWidth, parentHeight);
    }

    public static Rect fitBitmapToView(Bitmap bitmap, View parent) {
        return computeFitRect(bitmap.getWidth(), bitmap.getHeight(), parent.getWidth(), parent.getHeight());
    }

    public static Rect computeFitRect(int imageWidth, int imageHeight, int parentWidth, int parentHeight) {
        // An axis gets a ratio only when the image exceeds it, and infinity marks an axis that
        // fits, so a smaller image is never scaled up.
        double widthRatio = Double.POSITIVE_INFINITY;
        double heightRatio = Double.POSITIVE_INFINITY;

        if (parentWidth < imageWidth) {
            widthRatio = (double) parentWidth / (double) imageWidth;
        }
        if (parentHeight < imageHeight) {
            heightRatio = (double) parentHeight / (double) imageHeight;
        }

        double fittedWidth;
        double fittedHeight;
        if (widthRatio == Double.POSITIVE_INFINITY && heightRatio == Double.POSITIVE_INFINITY) {
            fittedWidth = imageWidth;
            fittedHeight = imageHeight;
        } else if (widthRatio <= heightRatio) {
            fittedWidth = parentWidth;
            fittedHeight = (fittedWidth * imageHeight) / (double) imageWidth;
        } else {
            fittedHeight = parentHeight;
            fittedWidth = (fittedHeight * imageWidth) / (double) imageHeight;
        }

        int left;
        int top;
        if (fittedWidth == parentWidth) {
            left = 0;
            top = (int) Math.round((parentHeight - fittedHeight) / 2d);
        } else if (fittedHeight == parentHeight) {
            left = (int) Math.round((parentWidth - fittedWidth) / 2d);
            top = 0;
        } else {
            left = (int) Math.round((parentWidth - fittedWidth) / 2d);
            top = (int) Math.round((parentHeight - fittedHeight) / 2d);
        }

        // Ceil keeps a fractional fitted size from being cut short.
        int right = left + (int) Math.ceil(fittedWidth);
        int bottom = top + (int) Math.ceil(fittedHeight);

        return new Rect(left, top, right, bottom);
    }

}

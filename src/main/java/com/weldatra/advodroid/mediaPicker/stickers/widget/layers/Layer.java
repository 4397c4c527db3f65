package com.weldatra.advodroid.mediaPicker.stickers.widget.layers;

/**
 * Where a sticker sits over the picture: its top-left corner as fractions of the picture's width
 * and height, its scale and its turn in degrees.
 */
public class Layer {
    public static final float MIN_SCALE = 0.06f;
    public static final float MAX_SCALE = 4f;
    public static final float INITIAL_SCALE = 0.4f;

    public float x;
    public float y;
    public float scale = INITIAL_SCALE;
    public float rotationInDegrees;

    public void postScale(float scaleDiff) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale + scaleDiff));
    }

    public void postRotate(float rotationDiff) {
        rotationInDegrees = (rotationInDegrees + rotationDiff) % 360f;
    }

    public void postTranslate(float dx, float dy) {
        x += dx;
        y += dy;
    }
}

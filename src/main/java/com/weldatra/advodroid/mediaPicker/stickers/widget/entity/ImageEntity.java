package com.weldatra.advodroid.mediaPicker.stickers.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer;

/**
 * A sticker image: loaded from its URL into a bitmap, which is drawn at the entity's origin.
 */
public class ImageEntity extends MotionEntity {
    public final String imageUrl;
    public Bitmap bitmap;

    public ImageEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ImageEntity(Layer layer, int canvasWidth, int canvasHeight, String imageUrl) {
        super(layer, canvasWidth, canvasHeight);
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** Sets the image; on a canvas, the image is fitted into it before the layer's scale. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null && canvasWidth > 0 && canvasHeight > 0) {
            holyScale = Math.min((float) canvasWidth / bitmap.getWidth(), (float) canvasHeight / bitmap.getHeight());
        }
    }

    /** Drops or replaces the image shown while editing; it is loaded again from its URL. */
    public void setPreviewBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }

    @Override
    public void drawContent(Canvas canvas, Paint drawingPaint) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, drawingPaint);
        }
    }
}

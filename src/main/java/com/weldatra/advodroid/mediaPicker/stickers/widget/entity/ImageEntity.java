package com.weldatra.advodroid.mediaPicker.stickers.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A sticker image: loaded from its URL into a bitmap, which is drawn at the entity's origin.
 */
public class ImageEntity extends MotionEntity {
    public final String imageUrl;
    public Bitmap bitmap;

    public ImageEntity(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void drawContent(Canvas canvas, Paint drawingPaint) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, drawingPaint);
        }
    }
}

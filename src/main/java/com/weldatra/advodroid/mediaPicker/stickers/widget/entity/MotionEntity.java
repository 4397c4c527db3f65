package com.weldatra.advodroid.mediaPicker.stickers.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * An element placed over a picture (a sticker): its matrix moves, scales and turns it.
 */
public abstract class MotionEntity {
    public final Matrix matrix = new Matrix();
    public boolean isSelected;

    /** Draws the entity through its matrix; the paint may be null. */
    public void draw(Canvas canvas, Paint drawingPaint, boolean selected) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas, drawingPaint);
        canvas.restore();
    }

    public abstract void drawContent(Canvas canvas, Paint drawingPaint);
}

package com.weldatra.advodroid.mediaPicker.stickers.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.weldatra.advodroid.mediaPicker.stickers.widget.layers.Layer;

import app.util.TriangleHitTester;

/**
 * An element placed over a picture (a sticker): its matrix moves, scales and turns it. With a
 * layer, the matrix follows the layer over a canvas of the given size.
 */
public abstract class MotionEntity {
    public final Matrix matrix = new Matrix();
    public boolean isSelected;
    public Layer layer;
    public int canvasWidth;
    public int canvasHeight;
    /** The scale at which the content fits the canvas; the layer's scale applies on top. */
    public float holyScale = 1f;

    public MotionEntity() {
    }

    public MotionEntity(Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    /** Draws the entity through its matrix; the paint may be null. */
    public void draw(Canvas canvas, Paint drawingPaint, boolean selected) {
        updateMatrix();
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas, drawingPaint);
        canvas.restore();
    }

    public abstract void drawContent(Canvas canvas, Paint drawingPaint);

    public abstract int getWidth();

    public abstract int getHeight();

    /** Rebuilds the matrix from the layer: scaled and turned about the content's centre. */
    public void updateMatrix() {
        if (layer == null) {
            return;
        }
        float scale = holyScale * layer.scale;
        float left = layer.x * canvasWidth;
        float top = layer.y * canvasHeight;
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postRotate(layer.rotationInDegrees, getWidth() * scale / 2f, getHeight() * scale / 2f);
        matrix.postTranslate(left, top);
    }

    /** The four corners on the canvas: top-left, top-right, bottom-right, bottom-left. */
    public PointF[] corners() {
        updateMatrix();
        float[] points = {0f, 0f, getWidth(), 0f, getWidth(), getHeight(), 0f, getHeight()};
        matrix.mapPoints(points);
        return new PointF[]{new PointF(points[0], points[1]), new PointF(points[2], points[3]),
                new PointF(points[4], points[5]), new PointF(points[6], points[7])};
    }

    public PointF centerPoint() {
        PointF[] c = corners();
        return new PointF((c[0].x + c[2].x) / 2f, (c[0].y + c[2].y) / 2f);
    }

    /** Moves the entity so that its centre lands on the given point. */
    public void moveCenterTo(PointF point) {
        PointF center = centerPoint();
        layer.postTranslate((point.x - center.x) / canvasWidth, (point.y - center.y) / canvasHeight);
    }

    public boolean pointInLayerRect(PointF point) {
        PointF[] c = corners();
        return TriangleHitTester.INSTANCE.isPointInTriangle(point, c[0], c[1], c[2])
                || TriangleHitTester.INSTANCE.isPointInTriangle(point, c[0], c[2], c[3]);
    }
}

/*
 * Works out which part of a crop rectangle a touch hits and how far the touch sits from the point
 * that part moves. getTouchedHandle tests the corners, then the centre or the edges, using the
 * four static hit tests at the bottom. getTouchOffset then gives the gap for the chosen handle.
 * getHandleTouchRadius supplies a pixel radius that fits targetRadius.
 */
package crop;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import com.edmodo.cropper.cropwindow.CropOverlayView;

import com.edmodo.cropper.cropwindow.handle.Handle;

/**
 * Geometry helpers for crop overlay touch handling and handle resolution.
 */
public class CropGeometry {

    /**
     * True exactly when CropOverlayView.showGuidelines() returns false. getTouchedHandle uses this to decide
     * whether CENTER is checked before or after the edges.
     */
    public static boolean isNotFixedAspectRatio() {
        return !CropOverlayView.showGuidelines();
    }

    /**
     * Computes touch offset for the touched crop handle.
     */
    public static Pair getTouchOffset(Handle handle, float x, float y,
                                      float left, float top, float right, float bottom) {
        float offsetX = 0;
        float offsetY = 0;

        // A null handle yields null, not a zero offset, so callers must check before reading the
        // pair.
        if (handle == null) {
            return null;
        }

        // Each offset is the handle coordinate minus the touch coordinate, so TOP_LEFT with left
        // 100 and a touch at x 110 gives offsetX -10. Side handles set only their own axis and
        // leave the other at 0.
        switch (handle) {
            case TOP_LEFT:
                offsetX = left - x;
                offsetY = top - y;
                break;
            case TOP_RIGHT:
                offsetX = right - x;
                offsetY = top - y;
                break;
            case BOTTOM_LEFT:
                offsetX = left - x;
                offsetY = bottom - y;
                break;
            case BOTTOM_RIGHT:
                offsetX = right - x;
                offsetY = bottom - y;
                break;
            case LEFT:
                offsetX = left - x;
                break;
            case TOP:
                offsetY = top - y;
                break;
            case RIGHT:
                offsetX = right - x;
                break;
            case BOTTOM:
                offsetY = bottom - y;
                break;
            // CENTER measures from the midpoint: left 0, right 200 and x 120 give offsetX 100 -
            // 120 = -20.
            case CENTER:
                offsetX = ((right + left) / 2) - x;
                offsetY = ((top + bottom) / 2) - y;
                break;
        }

        // Both floats are boxed to Float inside the untyped Pair.
        return new Pair(offsetX, offsetY);
    }

    /**
     * Resolves which handle was touched for a given point.
     */
    public static Handle getTouchedHandle(float x, float y,
                                              float left, float top, float right, float bottom,
                                              float targetRadius) {
        // Corners come first, so a touch within targetRadius of both a corner and an edge resolves
        // to the corner.
        if (isNearPoint(x, y, left, top, targetRadius)) {
            return Handle.TOP_LEFT;
        } else if (isNearPoint(x, y, right, top, targetRadius)) {
            return Handle.TOP_RIGHT;
        } else if (isNearPoint(x, y, left, bottom, targetRadius)) {
            return Handle.BOTTOM_LEFT;
        } else if (isNearPoint(x, y, right, bottom, targetRadius)) {
            return Handle.BOTTOM_RIGHT;
        } else if (isInsideRect(x, y, left, top, right, bottom) && isNotFixedAspectRatio()) {
            return Handle.CENTER;
        } else if (isOnHorizontalEdge(x, y, left, right, top, targetRadius)) {
            return Handle.TOP;
        } else if (isOnHorizontalEdge(x, y, left, right, bottom, targetRadius)) {
            return Handle.BOTTOM;
        } else if (isOnVerticalEdge(x, y, left, top, bottom, targetRadius)) {
            return Handle.LEFT;
        } else if (isOnVerticalEdge(x, y, right, top, bottom, targetRadius)) {
            return Handle.RIGHT;
        } else if (isInsideRect(x, y, left, top, right, bottom) && !isNotFixedAspectRatio()) {
            return Handle.CENTER;
        }

        // Null means no handle, for example a point farther than targetRadius outside the
        // rectangle.
        return null;
    }

    /**
     * Converts default handle touch radius to pixels.
     */
    public static float getHandleTouchRadius(Context context) {
        // 24 dp is scaled by the display density, so a density of 2.0 gives 48 px.
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                24f,
                context.getResources().getDisplayMetrics());
    }

    public static boolean isInsideRect(float x, float y, float left, float top, float right, float bottom) {
        return x > left && x < right && y > top && y < bottom;
    }

    /**
     * The test is a square of half-side radius, inclusive at its border, not a circle.
     */
    public static boolean isNearPoint(float x, float y, float targetX, float targetY, float radius) {
        return Math.abs(x - targetX) <= radius && Math.abs(y - targetY) <= radius;
    }

    /**
     * The strict bounds along the edge leave out the corner ends, while the distance to the edge
     * line is inclusive.
     */
    public static boolean isOnHorizontalEdge(float x, float y, float left, float right, float edgeY, float radius) {
        return x > left && x < right && Math.abs(y - edgeY) <= radius;
    }

    public static boolean isOnVerticalEdge(float x, float y, float edgeX, float top, float bottom, float radius) {
        return Math.abs(x - edgeX) <= radius && y > top && y < bottom;
    }
}

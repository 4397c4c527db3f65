/*
 * Decides whether a point lies inside a triangle from the signs of three 2D cross products, using
 * one shared INSTANCE.
 */
package app.util;

import android.graphics.PointF;

import kotlin.jvm.internal.Intrinsics;

public final class TriangleHitTester {
    public static final TriangleHitTester INSTANCE = new TriangleHitTester();

    private TriangleHitTester() {
    }

    /**
     * Returns (p1−p3)×(p2−p3); its sign tells which side of the line through p2 and p3 p1 is on,
     * and zero means collinear.
     */
    public final float crossProduct(float p1x, float p1y, float p2x, float p2y, float p3x, float p3y) {
        return (p1x - p3x) * (p2y - p3y) - (p2x - p3x) * (p1y - p3y);
    }

    public final float triangleSign(PointF p1, PointF p2, PointF p3) {
        return crossProduct(p1.x, p1.y, p2.x, p2.y, p3.x, p3.y);
    }

    // The point is inside when it lies on the same side of all three edges.
    public final boolean isPointInTriangle(PointF pt, PointF v1, PointF v2, PointF v3) {
        Intrinsics.checkNotNullParameter(pt, "pt");
        Intrinsics.checkNotNullParameter(v1, "v1");
        Intrinsics.checkNotNullParameter(v2, "v2");
        Intrinsics.checkNotNullParameter(v3, "v3");
        // For v1(0,0), v2(4,0), v3(0,4) and pt(1,1) the signs are 4, 8 and 4, all false here, so
        // inside; zero groups with positives.
        boolean b1 = triangleSign(pt, v1, v2) < 0.0f;
        boolean b2 = triangleSign(pt, v2, v3) < 0.0f;
        boolean b3 = triangleSign(pt, v3, v1) < 0.0f;
        return b1 == b2 && b2 == b3;
    }
}

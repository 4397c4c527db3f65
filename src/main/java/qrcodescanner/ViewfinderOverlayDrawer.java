package qrcodescanner;

import kotlin.Unit;

import android.graphics.Canvas;

import i2.b_2;
import i2.g_2;
import i2.m_2;

import j2.c1_2;
import j2.h0_2;
import j2.u1_2;

import l2.f_2;
import l2.k_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s3.h_2;

/**
 * Draws the scanner viewfinder on a Compose canvas inside a saved layer. It first dims the whole
 * area, then outlines a square scan box with the frame colour at 0.85. Last, it draws over the
 * exact same box with colour u1_2.b.f() and blend mode c1_2.b.a(). Because all three draws land in
 * one layer, which restoreToCount then composites, the final blend combines only with the overlay
 * and outline in that layer, not with the camera image below.
 */
public final class ViewfinderOverlayDrawer extends Lambda implements Function1 {
    public static final ViewfinderOverlayDrawer INSTANCE = new ViewfinderOverlayDrawer();

    public ViewfinderOverlayDrawer() {
        super(1);
    }

    public final void invoke(f_2 drawWithContent) {
        Intrinsics.checkNotNullParameter(drawWithContent, "$this$Canvas");

        // The native Canvas is needed here because saveLayer and restoreToCount are called on it
        // directly.
        Canvas canvas = h0_2.c(drawWithContent.d1().c());

        int savedLayer = canvas.saveLayer(null, null);

        long overlayBaseColor = u1_2.b.a();

        // Overlay over the whole canvas at 0.6 alpha
        f_2.Y0(drawWithContent, u1_2.q(overlayBaseColor, 0.6f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, 0.0f, null, null, 0, 126, null);

        int canvasWidth = h0_2.c(drawWithContent.d1().c()).getWidth();

        float edgeSize = (float) 5;

        // strokeWidth is the 5 edge size run through drawWithContent.b1, and the same conversion
        // supplies the corner value of both box draws.
        float strokeWidth = drawWithContent.b1(h_2.f(edgeSize));

        long frameColor = u1_2.b.h();

        // Square scan box: 3/4 of the width, starting at 1/8 of the width and 1/4 of the height
        float startX = canvasWidth * 0.125f;
        // Example: on a 1080 x 1920 canvas, the box starts at x = 135 and y = 480 and measures 810
        // x 810. Height plays no part in the box size.
        long topLeft = g_2.a(startX, h0_2.c(drawWithContent.d1().c()).getHeight() * 0.25f);

        float scanBoxWidth = 0.75f * canvasWidth;
        float scanBoxHeight = 0.75f * canvasWidth;

        long boxSize = m_2.a(scanBoxWidth, scanBoxHeight);

        f_2.Q0(drawWithContent, frameColor, topLeft, boxSize, b_2.b(drawWithContent.b1(h_2.f(edgeSize)), 0.0f, 2, null), new k_2(strokeWidth, 0.0f, 0, 0, null, 30, null), 0.85f, null, 0, 192, null);

        long innerColor = u1_2.b.f();

        long topLeft2 = g_2.a(startX, h0_2.c(drawWithContent.d1().c()).getHeight() * 0.25f);
        long size = m_2.a(scanBoxWidth, scanBoxHeight);
        long blendMode = c1_2.b.a();

        // Same top-left and size as the outline draw, so this second draw covers exactly the
        // outlined area. It passes no stroke, and blendMode occupies the slot the outline call
        // left at 0.
        f_2.Q0(drawWithContent, innerColor, topLeft2, size, b_2.b(drawWithContent.b1(h_2.f(edgeSize)), 0.0f, 2, null), null, 0.0f, null, blendMode, 112, null);

        // Restoring to the saved count closes the layer opened by saveLayer and composites it onto
        // the canvas.
        canvas.restoreToCount(savedLayer);
    }


    @Override
    public Object invoke(Object obj) {
        invoke((f_2) obj);
        return Unit.INSTANCE;
    }
}

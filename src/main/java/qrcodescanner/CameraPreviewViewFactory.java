/*
 * Creates the PreviewView that shows the camera feed: it fills its parent, scales the image to
 * fill and centre-crop, and uses CameraX's compatible (TextureView-based) mode. A single shared
 * INSTANCE is passed as the view factory to v3.e_2.b in CameraPreview.
 */
package qrcodescanner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CameraPreviewViewFactory extends Lambda implements Function1 {
    public static final CameraPreviewViewFactory INSTANCE = new CameraPreviewViewFactory();

    public CameraPreviewViewFactory() {
        super(1);
    }

    public final PreviewView invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "AndroidViewContext");
        PreviewView previewView = new PreviewView(context);
        previewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, for both width and height.
        previewView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        previewView.setImplementationMode(PreviewView.ImplementationMode.COMPATIBLE);

        return previewView;
    }


    @Override
    public Object invoke(Object p1) {
        // Bridge for the untyped Function1 interface; the argument must be a Context or the cast
        // throws.
        return invoke((Context) p1);
    }
}

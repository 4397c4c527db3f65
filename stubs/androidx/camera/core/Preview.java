// Stand-in for CameraX's androidx.camera.core.Preview (CameraX is not served): the preview use case.
package androidx.camera.core;

import androidx.camera.view.PreviewView;

public final class Preview extends UseCase {
    private PreviewView.SurfaceProvider surfaceProvider;

    /** setSurfaceProvider. */
    public void g0(PreviewView.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Preview.Builder. */
    public static final class a_2 {
        /** build. */
        public Preview c() {
            return new Preview();
        }
    }
}

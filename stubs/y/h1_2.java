// Stand-in for CameraX's androidx.camera.core.Preview under its shortened name (CameraX is not served): the preview use case.
package y;

import androidx.camera.core.UseCase;
import androidx.camera.view.PreviewView;

public final class h1_2 extends UseCase {
    private PreviewView.SurfaceProvider surfaceProvider;

    /** setSurfaceProvider. */
    public void g0(PreviewView.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Preview.Builder. */
    public static final class a_2 {
        /** build. */
        public h1_2 c() {
            return new h1_2();
        }
    }
}

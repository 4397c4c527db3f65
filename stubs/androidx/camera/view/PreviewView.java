// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not served): the view a camera preview is drawn into;
// with no camera here it stays empty.
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    private ScaleType scaleType = ScaleType.FILL_CENTER;
    private ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    private final SurfaceProvider surfaceProvider = new SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setImplementationMode(ImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public ImplementationMode getImplementationMode() {
        return implementationMode;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Receives the preview's frames. */
    public interface SurfaceProvider {
    }

    public enum ScaleType {
        FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
    }

    public enum ImplementationMode {
        PERFORMANCE, COMPATIBLE
    }
}

// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served): binds use cases to a
// lifecycle. This machine has no camera: the frames it would see are handed in, and go to the bound image analyses.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner, Object cameraSelector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
    }

    public void unbindAll() {
        bound.clear();
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    /** A frame that the camera sees, handed to each bound image analysis. */
    public void see(ImageProxy frame) {
        for (UseCase useCase : new ArrayList<>(bound)) {
            if (useCase instanceof androidx.camera.core.ImageAnalysis) ((androidx.camera.core.ImageAnalysis) useCase).analyze(frame);
        }
    }
}

// Stand-in for CameraX's androidx.camera.core.ImageAnalysis (CameraX is not served): hands camera
// frames to an analyzer on an executor. With no camera here, the frames come from ProcessCameraProvider.see.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public final int backpressureStrategy;
    private Executor executor;
    private a_2 analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    /** setAnalyzer. */
    public void i0(Executor executor, a_2 analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /** Hands one frame to the analyzer, on its executor. */
    public void analyze(ImageProxy image) {
        if (analyzer != null) {
            executor.execute(() -> analyzer.b(image));
        }
    }

    /** ImageAnalysis.Analyzer: b is analyze. */
    public interface a_2 {
        void b(ImageProxy image);
    }

    /** ImageAnalysis.Builder. */
    public static final class c_2 {
        private int backpressureStrategy;

        /** setBackpressureStrategy. */
        public c_2 f(int strategy) {
            backpressureStrategy = strategy;
            return this;
        }

        /** build. */
        public ImageAnalysis c() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}

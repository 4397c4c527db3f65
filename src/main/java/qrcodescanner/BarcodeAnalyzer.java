/*
 * Runs ML Kit QR-code detection on camera frames, at most one scan per second, and reports the
 * outcome through two callbacks given at construction. Method b throttles each incoming frame by
 * wall-clock time. It then builds a scanner client and starts an asynchronous scan task. Three
 * task listeners finish the work: a non-empty list goes to onBarcodeDetected, a failure to
 * onBarcodeDetectionFailed, and completion closes both the frame and the client. The only mutable
 * state is lastScanTimeMillis, which b reads and writes.
 */
package qrcodescanner;

import kotlin.Unit;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.camera.core.ImageAnalysis;

public final class BarcodeAnalyzer implements ImageAnalysis.a_2 {
    /**
     * Run with no arguments each time ML Kit processing fails, after onScanFailure has logged the
     * exception.
     */
    public final Function0 onBarcodeDetectionFailed;
    /**
     * Receives the whole barcode list from a successful scan, and only when that list is
     * non-empty; empty results are only logged.
     */
    public final Function1 onBarcodeDetected;
    /**
     * Start time of the most recent scan. It begins at 0, so the first frame is always scanned,
     * since any current clock reading minus 0 is far above one second.
     */
    public long lastScanTimeMillis;

    public BarcodeAnalyzer(Function0 onBarcodeDetectionFailed, Function1 onBarcodeDetected) {
        Intrinsics.checkNotNullParameter(onBarcodeDetectionFailed, "onBarcodeDetectionFailed");
        Intrinsics.checkNotNullParameter(onBarcodeDetected, "onBarcodeDetected");
        this.onBarcodeDetectionFailed = onBarcodeDetectionFailed;
        this.onBarcodeDetected = onBarcodeDetected;
    }

    @Override
    public void b(ImageProxy image) {
        Intrinsics.checkNotNullParameter(image, "image");

        // For example, with the last scan at 10000 ms, a frame at 10999 is closed unscanned (999 <
        // 1000) and a frame at 11000 is scanned.
        final long currentTimeMillis = System.currentTimeMillis();

        // Scan at most once per second; frames in between are released right away.
        if (currentTimeMillis - lastScanTimeMillis >= TimeUnit.SECONDS.toMillis(1)) {
            Image mediaImage = image.getImage();

            if (mediaImage != null) {
                // A new client limited to QR codes is built for every scanned frame and closed in
                // the complete listener, so no client outlives its frame.
                BarcodeScannerOptions options = new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                        .build();

                BarcodeScanner scanner = BarcodeScanning.getClient(options);

                // The frame's rotation is passed along so that ML Kit reads the code in its
                // upright orientation.
                InputImage inputImage = InputImage.fromMediaImage(mediaImage, image.getImageInfo().getRotationDegrees());

                Task result = scanner.process(inputImage);

                // Adapts the untyped success result to the two outcomes: barcodes found go to
                // onBarcodeDetected, and an empty list is logged with no callback.
                final class BarcodeListCallback extends Lambda implements Function1 {
                    public BarcodeListCallback() {
                        super(1);
                    }

                    public final void handleBarcodes(List barcodes) {
                        Intrinsics.checkNotNull(barcodes);
                        if (!barcodes.isEmpty()) {
                            onBarcodeDetected.invoke(barcodes);
                        } else {
                            Logger.INSTANCE.log("QR CODE analyze: No barcode Scanned");
                        }
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handleBarcodes((List) p1);
                        return Unit.INSTANCE;
                    }
                }

                final BarcodeListCallback onSuccess = new BarcodeListCallback();
                final BarcodeAnalyzer analyzer = this;
                // Every path through b closes the frame exactly once: here in the complete
                // listener, or directly in the null-image and throttled branches. CameraX does not
                // deliver further frames until the current one is closed.
                result.addOnSuccessListener(barcodes -> {
                        invokeSuccessCallback(onSuccess, barcodes);
                    })
                    .addOnFailureListener(exception -> {
                        onScanFailure(analyzer, exception);
                    })
                    .addOnCompleteListener(complete -> {
                        // The frame is closed only once the task finishes, on success or failure,
                        // because ML Kit reads the media image asynchronously while the task runs.
                        closeImageOnComplete(image, complete);
                        scanner.close();
                    });
            } else {
                // With no media image there is nothing to scan, but the frame must still be
                // closed, and the time stamp below still advances.
                image.close();
            }

            // Stamped when the scan starts, not when it finishes, so the one-second gap is
            // measured between scan starts even when a scan takes a while.
            lastScanTimeMillis = currentTimeMillis;
        } else {
            image.close();
        }
    }

    /**
     * Failure listener body: logs the exception, then runs the analyzer's failure callback. The
     * camera stays bound, so the next frame after the one-second gap is scanned again.
     */
    public static final void onScanFailure(BarcodeAnalyzer analyzer, Exception exception) {
        Intrinsics.checkNotNullParameter(analyzer, "this$0");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Logger.INSTANCE.log("QR CODE analyze: Something went wrong " + exception);
        Function0 detectionFailed = analyzer.onBarcodeDetectionFailed;
        detectionFailed.invoke();
    }

    /**
     * Complete listener body: closes the frame whether the task succeeded or failed; the task
     * itself is unused.
     */
    public static final void closeImageOnComplete(ImageProxy image, Task it) {
        Intrinsics.checkNotNullParameter(image, "$image");
        Intrinsics.checkNotNullParameter(it, "it");
        image.close();
    }

    /**
     * Success listener body: forwards the raw task result, the barcode list, to the
     * BarcodeListCallback given as tmp0.
     */
    public static final void invokeSuccessCallback(Function1 tmp0, Object p1) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }


}

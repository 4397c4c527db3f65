/*
 * Holds two static Function2 values. Each is built once, at class load, by passing a fixed
 * integer, false and a lambda singleton to c_2.c. The getters return those same instances every
 * time.
 */
package qrcodescanner;

import kotlin.jvm.functions.Function2;

import y1.c_2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static Function2 lambda1 = c_2.c(1378090500, false, QrCodeScannerCameraPreviewLambda.INSTANCE);

    public static Function2 lambda2 = c_2.c(1796566720, false, QrCodeScannerSurfaceLambda.INSTANCE);

    
    public final Function2 getLambda1() {
        return lambda1;
    }

    
    public final Function2 getLambda2() {
        return lambda2;
    }

}

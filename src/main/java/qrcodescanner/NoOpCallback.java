/*
 * A Function0 whose invoke does nothing beyond calling QrCodeScannerKt.noOpAction, which in turn
 * calls the empty noOp. bindCamera passes it as the scan-failure callback, so ML Kit failures are
 * only logged by BarcodeAnalyzer.
 */
package qrcodescanner;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }


    @Override
    public Object invoke() {
        invokeNoOp();
        return Unit.INSTANCE;
    }

    public final void invokeNoOp() {
        QrCodeScannerKt.noOpAction();
    }



}

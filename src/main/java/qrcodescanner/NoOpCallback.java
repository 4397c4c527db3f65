package qrcodescanner;

import am.d0_2;

import nm.a_2;

import om.q_2;

/**
 * Detection-failure callback. Invoking it only reaches QrCodeScannerKt.noOp, so it has no effect.
 */
public final class NoOpCallback extends q_2 implements a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }


    @Override
    public Object invoke() {
        invokeNoOp();
        return d0_2.a;
    }

    public final void invokeNoOp() {
        QrCodeScannerKt.noOpAction();
    }



}

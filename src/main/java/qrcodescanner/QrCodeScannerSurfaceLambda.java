/*
 * A stateless function object taking a composer and a change mask, shared through INSTANCE. Unless
 * the mask check returns early, it calls k2_2.a with the lambda held by ComposableSingletons as
 * content, and brackets that call with n_2 calls whenever n_2.D() is true.
 */
package qrcodescanner;

import kotlin.Unit;

import j1.k2_2;
import j1.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.l_2;
import q1.n_2;

public final class QrCodeScannerSurfaceLambda extends Lambda implements Function2 {
    public static final QrCodeScannerSurfaceLambda INSTANCE = new QrCodeScannerSurfaceLambda();

    public QrCodeScannerSurfaceLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // The early return needs both conditions: the mask bits 1, 2 and 8 reading exactly 2, and
        // composer.k() returning true.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.D()) {
            n_2.P(1796566720, changed, -1, "com.weldatra.advodroid.qrcodescaner.ComposableSingletons$QrCodeScannerActivityKt.lambda-2.<anonymous> (QrCodeScannerActivity.kt:57)");
        }

        k2_2.a(null, null, n1_2.a.a(composer, n1_2.b).c(), 0L, null, 0.0F, ComposableSingletons.INSTANCE.getLambda1(), composer, 1572864, 59);

        if (n_2.D()) {
            n_2.O();
        }
    }

    
    @Override
    public Object invoke(Object p1, Object p2) {
        // The untyped bridge casts the first argument, unboxes the Number mask to int and always
        // returns Unit.
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}

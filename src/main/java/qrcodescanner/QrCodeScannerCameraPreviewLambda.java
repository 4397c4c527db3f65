/*
 * Composes QrCodeScannerKt.CameraPreview inside a layout node set up from measurePolicy, the
 * current composition local map and compositeKeyHash. The untyped invoke casts its two arguments
 * and hands them to the typed invoke, which does all the work, then returns Unit. INSTANCE is
 * shared because the class has no fields.
 */
package qrcodescanner;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import d2.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import q1.i_2;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;

import w2.f0_2;

import y0.j_2;

import y2.g_2;

public final class QrCodeScannerCameraPreviewLambda extends Lambda implements Function2 {
    public static final QrCodeScannerCameraPreviewLambda INSTANCE = new QrCodeScannerCameraPreviewLambda();

    public QrCodeScannerCameraPreviewLambda() {
        // Declares an arity of 2, which matches the Function2 interface.
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        // With changed = 2, 2 & 11 is 2, so the call ends after composer.N() when composer.k() is
        // true; with changed = 3, 3 & 11 is 3, so it always goes on.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        // The matching n_2.O() at the end runs under the same n_2.D() test.
        if (n_2.D()) {
            n_2.P(1378090500, changed, -1, "com.weldatra.advodroid.qrcodescaner.ComposableSingletons$QrCodeScannerActivityKt.lambda-1.<anonymous> (QrCodeScannerActivity.kt:58)");
        }

        // Column that hosts the camera preview
        b_2.b_3 horizontalAlignment = b_2.a.e();
        composer.D(-483455358);
        Modifier.Companion modifier = Modifier.Companion;

        f0_2 measurePolicy = j_2.a(y0.b_2.a.f(), horizontalAlignment, composer, 48);
        composer.D(-1323940314);
        int compositeKeyHash = i_2.a(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.r();
        g_2.a_2 node = g_2.s;
        Function0 factory = node.a();
        kotlin.jvm.functions.Function3 content = w2.v_2.c(modifier);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(factory);
        } else {
            composer.s();
        }
        l_2 updater = o3_2.a(composer);
        o3_2.c(updater, measurePolicy, node.e());
        o3_2.c(updater, currentCompositionLocalMap, node.g());
        Function2 setCompositeKeyHash = node.b();
        // The hash is written only when updater.f() is true or F() holds a different value, so a
        // stored 7 against a new 7 is skipped.
        if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.F(), Integer.valueOf(compositeKeyHash))) {
            updater.u(Integer.valueOf(compositeKeyHash));
            updater.j(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        content.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);

        QrCodeScannerKt.CameraPreview(composer, 0);

        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (n_2.D()) {
            n_2.O();
        }
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        // A second argument that is not a Number throws ClassCastException here.
        invoke((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}

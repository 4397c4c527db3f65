/*
 * Builds the QR scanning screen and wires the camera to the barcode pipeline. CameraPreview emits
 * a full-size box holding three things. The first is the camera view, from
 * CameraPreviewViewFactory, with a PreviewBinder that expects that PreviewView. The second is the
 * ViewfinderOverlayDrawer overlay. The third is a column with a back icon, title and instruction
 * text. PreviewBinder waits for the ProcessCameraProvider, then on the main thread binds a Preview
 * and an ImageAnalysis that runs BarcodeAnalyzer. Found codes flow to BarcodeResultHandler, which
 * writes the barCodeVal state and launches deep links. The preview state and barCodeVal are
 * created once and then kept across recompositions.
 */
package qrcodescanner;

import android.app.Activity;
import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.v0_2;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.page.society.android.R;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;

import app.compose.util.ComposeUtilsKt;

import d2.b_2;

import f3.g0_2;

import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref;

import q1.i2_2;
import q1.i_2;
import androidx.compose.runtime.MutableState;
import q1.k2_2;
import q1.l_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;
import q1.z2_2;

import s3.h_2;

import u0.j_2;

import w2.f0_2;

import androidx.camera.core.Preview;
import androidx.camera.core.CameraSelector;

import y0.m0_2;

public abstract class QrCodeScannerKt {
    public static final void CameraPreview(l_2 composer, final int changed) {
        composer = composer.i(-1633790920);
        if (changed != 0 || !composer.k()) {
            if (n_2.D()) {
                n_2.P(-1633790920, changed, -1, "com.weldatra.advodroid.qrcodescaner.CameraPreview (QrCodeScannerActivity.kt:69)");
            }
            final Context context = composer.E(v0_2.g());
            LifecycleOwner lifecycleOwner = composer.E(v0_2.i());
            composer.D(1951139420);
            // Each state object is created only when composer.F() returns the same object as
            // l_2.a.a(), and it is then handed to composer.u. Later passes therefore reuse the
            // stored state rather than building a new one.
            Object previewState = composer.F();
            if (previewState == l_2.a.a()) {
                // The preview state starts out null and is filled by bindCamera once the camera
                // provider is ready.
                previewState = z2_2.j(null, null, 2, null);
                composer.u(previewState);
            }
            final MutableState preview$delegate = (MutableState) previewState;
            composer.T();
            composer.D(1951139485);
            Object barCodeState = composer.F();
            if (barCodeState == l_2.a.a()) {
                // barCodeVal starts empty and is later overwritten with each deep-link raw value
                // accepted by BarcodeResultHandler.
                barCodeState = z2_2.j("", null, 2, null);
                composer.u(barCodeState);
            }
            final MutableState barCodeVal = (MutableState) barCodeState;
            composer.T();

            Modifier.Companion modifier = Modifier.Companion;

            // Full-size box: camera preview, overlay and header column
            Modifier boxModifier = g_2.f(modifier, 0.0f, 1, null);
            composer.D(733328855);
            b_2.a_2 alignment = b_2.a;

            f0_2 boxMeasurePolicy = y0.e_2.h(alignment.m(), false, composer, 0);
            composer.D(-1323940314);
            int boxKeyHash = i_2.a(composer, 0);
            CompositionLocalMap boxLocalMap = composer.r();
            y2.g_2.a_2 node = y2.g_2.s;
            Function0 boxFactory = node.a();
            Function3 boxContent = w2.v_2.c(boxModifier);
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(boxFactory);
            } else {
                composer.s();
            }
            l_2 boxUpdater = o3_2.a(composer);
            o3_2.c(boxUpdater, boxMeasurePolicy, node.e());
            o3_2.c(boxUpdater, boxLocalMap, node.g());
            kotlin.jvm.functions.Function2 boxSetKeyHash = node.b();
            if (boxUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.F(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.u(Integer.valueOf(boxKeyHash));
                boxUpdater.j(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            // Draw order inside the box puts the camera view first, the overlay drawer over it,
            // and the header column on top. Both the camera view and the overlay get the same
            // full-size modifier, so their coordinates match.
            v3.e_2.b(CameraPreviewViewFactory.INSTANCE, g_2.f(modifier, 0.0f, 1, null), new PreviewBinder(context, lifecycleOwner, preview$delegate, barCodeVal), composer, 54, 0);
            j_2.a(g_2.f(modifier, 0.0f, 1, null), ViewfinderOverlayDrawer.INSTANCE, composer, 54);
            b_2.b_3 horizontalAlignment = alignment.i();
            y0.b_2.m_2 verticalArrangement = y0.b_2.a.f();
            Modifier columnModifier = g_2.d(modifier, 0.0f, 1, null);
            u1_2.a_2 colors = u1_2.b;
            // The column fills the box and is built from colors.f() together with
            // ComposeUtilsKt.mediumPadding as its first padding-like argument.
            Modifier paddedModifier = androidx.compose.foundation.layout.f_2.k(androidx.compose.foundation.c_2.d(columnModifier, colors.f(), null, 2, null), ComposeUtilsKt.mediumPadding(composer, 0), 0.0f, 2, null);
            composer.D(-483455358);
            f0_2 columnMeasurePolicy = y0.j_2.a(verticalArrangement, horizontalAlignment, composer, 54);
            composer.D(-1323940314);
            int columnKeyHash = i_2.a(composer, 0);
            CompositionLocalMap columnLocalMap = composer.r();
            Function0 columnFactory = node.a();
            Function3 columnContent = w2.v_2.c(paddedModifier);
            if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            composer.K();
            if (composer.f()) {
                composer.q(columnFactory);
            } else {
                composer.s();
            }
            l_2 columnUpdater = o3_2.a(composer);
            o3_2.c(columnUpdater, columnMeasurePolicy, node.e());
            o3_2.c(columnUpdater, columnLocalMap, node.g());
            kotlin.jvm.functions.Function2 columnSetKeyHash = node.b();
            if (columnUpdater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.F(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.u(Integer.valueOf(columnKeyHash));
                columnUpdater.j(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
            composer.D(2058660585);
            m0_2.a(g_2.i(modifier, ComposeUtilsKt.xlargePadding(composer, 0)), composer, 0);
            m2.d_2 backIcon = c3.e_2.d(2131231045, composer, 6);
            String backDescription = c3.i_2.a(R.string.back, composer, 6);
            float f = 32;

            // Closes the hosting activity
            final class BackClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
                public BackClickAction() {
                    super(0);
                }

                /**
                 * Does nothing when the composition's context is not an Activity, for example a
                 * wrapped context; the click is then silently ignored.
                 */
                public final void finishActivity() {
                    Activity activity;
                    Context context2 = context;
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }


                @Override
                public Object invoke() {
                    finishActivity();
                    return kotlin.Unit.INSTANCE;
                }
            }
            // The click handler is a new BackClickAction on every composition. It captures the
            // context read at the top of CameraPreview.
            j1.h1_2.a(backIcon, backDescription,
                    ClickableSingleKt.clickableSingle$default(g_2.p(modifier, h_2.f(f)), false, null, null, null, new BackClickAction(), 15, null),
                    colors.h(), composer, 3080, 0);
            // Spacer height is the screen height in dp divided by 8, minus the same 32 used in the
            // back icon's modifier. For example, 800 dp gives 800 / 8 - 32 = 68.
            m0_2.a(g_2.i(modifier, h_2.f(h_2.f(h_2.f(composer.E(v0_2.f()).screenHeightDp) / 8) - h_2.f(f))), composer, 0);
            String title = c3.i_2.a(R.string.scan_qr_code, composer, 6);
            long titleColor = colors.h();
            g0_2 titleStyle = n1_2.a.c(composer, n1_2.b).g();
            Modifier titleModifier = androidx.compose.foundation.c_2.d(modifier, colors.f(), null, 2, null);
            x2_2.b(title, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65528);
            m0_2.a(g_2.i(modifier, ComposeUtilsKt.xlargePadding(composer, 0)), composer, 0);
            String instruction = c3.i_2.a(R.string.scan_qr_code_instruction, composer, 6);
            long instructionColor = colors.h();
            x2_2.b(instruction, androidx.compose.foundation.c_2.d(modifier, colors.f(), null, 2, null), instructionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064);

            composer.T();
            composer.w();
            composer.T();
            composer.T();
            composer.T();
            composer.w();
            composer.T();
            composer.T();
            if (n_2.D()) {
                n_2.O();
            }
        } else {
            composer.N();
        }
        // The scope is only non-null when one exists for this call. RestartCameraPreview calls
        // CameraPreview again with changed OR 1, so the restarted call never has changed equal to
        // 0.
        i2_2 scope = composer.n();
        if (scope != null) {
            // Recomposes this preview when its scope is invalidated
            final class RestartCameraPreview extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public RestartCameraPreview() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((l_2) obj, ((Number) obj2).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(l_2 restartComposer, int force) {
                    QrCodeScannerKt.CameraPreview(restartComposer, z1_2.a(changed | 1));
                }
            }
            scope.a(new RestartCameraPreview());
        }
    }

    /**
     * Unchecked cast: the state must hold a Preview or null, and the null initial value passes
     * through as null.
     */
    public static final Preview getPreviewState(MutableState state) {
        return (Preview) state.getValue();
    }

    public static final void setPreviewState(MutableState state, Preview preview) {
        state.setValue(preview);
    }

    /**
     * Plain pass-through to getPreviewState; setPreview below likewise forwards to
     * setPreviewState.
     */
    public static final Preview getPreview(MutableState state) {
        return getPreviewState(state);
    }

    public static final void setPreview(MutableState state, Preview preview) {
        setPreviewState(state, preview);
    }


    public static final void noOpAction() {
        noOp();
    }


    public static final void noOp() {
    }

    /**
     * Carries the context, the lifecycle owner and both state objects from CameraPreview, so that
     * camera binding can happen later, outside composition. Its invoke expects the PreviewView
     * built by CameraPreviewViewFactory.
     */
    private static final class PreviewBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final MutableState barCodeVal;
        final Context context;
        final LifecycleOwner lifecycleOwner;
        final MutableState preview$delegate;

        private static final ExecutorService CAMERA_EXECUTOR = Executors.newSingleThreadExecutor();


        PreviewBinder(Context context, LifecycleOwner lifecycleOwner, MutableState preview$delegate, MutableState barCodeVal) {
            super(1);
            this.context = context;
            this.lifecycleOwner = lifecycleOwner;
            this.preview$delegate = preview$delegate;
            this.barCodeVal = barCodeVal;
        }

        /**
         * Only starts the asynchronous provider lookup; the actual binding runs in bindCamera on
         * the main executor once the future completes.
         */
        public final void bindPreview(PreviewView previewView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewView, "previewView");

            CameraSelector cameraSelector = new CameraSelector.a_2()
                    .d(1)
                    .b();

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraSelector, "build(...)");


            // One single-thread executor is shared by every bind. The analyzer runs off the main
            // thread and gets frames one at a time.
            ExecutorService cameraExecutor = CAMERA_EXECUTOR;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraExecutor, "newSingleThreadExecutor(...)");

            final ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(context);

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cameraProviderFuture, "getInstance(...)");

            // The listener runs on the main thread because CameraX binding and the lifecycle owner
            // must be used there.
            cameraProviderFuture.addListener(() -> bindCamera(
                    cameraProviderFuture, lifecycleOwner, cameraSelector,
                    previewView, preview$delegate, barCodeVal, context, cameraExecutor),
                    androidx.core.content.ContextCompat.getMainExecutor(context));

        }
        public static final void bindCamera(
                ListenableFuture cameraProviderFuture,
                 LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
                 PreviewView previewView, MutableState preview$delegate, MutableState barCodeVal,
                 Context context, ExecutorService cameraExecutor) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifecycleOwner, "$lifecycleOwner");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraSelector, "$cameraSelector");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewView, "$previewView");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preview$delegate, "$preview$delegate");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(barCodeVal, "$barCodeVal");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraExecutor, "$cameraExecutor");


            // A fresh Preview is created on every bind and fed from this PreviewView's surface
            // provider. Storing it in the state replaces any Preview from an earlier bind.
            Preview localPreview = new Preview.a_2().c();

            localPreview.g0(previewView.getSurfaceProvider());
            setPreview(preview$delegate, localPreview);

            // A new toast-time holder is made per bind, so each rebind resets the five-second
            // error-toast window in BarcodeResultHandler.
            Ref.LongRef lastToastTime = new Ref.LongRef();

            Object obj;
            try {
                // The listener only fires after the future has completed, so get() returns without
                // blocking. An interrupt or a failed future is rethrown unchecked on the main
                // thread.
                obj = cameraProviderFuture.get();
            } catch (InterruptedException | ExecutionException e) {
                throw new RuntimeException(e);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;
            BarcodeAnalyzer localImageAnalyzer = new BarcodeAnalyzer(
                    NoOpCallback.INSTANCE,
                    new BarcodeResultHandler(barCodeVal, context, lastToastTime)

            );

            androidx.camera.core.ImageAnalysis imageAnalysis = new androidx.camera.core.ImageAnalysis.c_2()
                    .f(0)
                    .c();

            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageAnalysis, "build(...)");
            imageAnalysis.i0(cameraExecutor, localImageAnalyzer);

            try {
                // unbindAll first releases every use case bound on this provider, so repeated
                // binds do not leave an older Preview or ImageAnalysis attached alongside the new
                // ones.
                cameraProvider.unbindAll();

                cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        getPreview(preview$delegate),
                        imageAnalysis
                );

            } catch(Exception e) {
                // Binding errors are logged and not rethrown.
                Logger.INSTANCE.log("CameraPreview: " + e.getLocalizedMessage());
            }

        }



        @Override
        public Object invoke(Object p1) {
            bindPreview((PreviewView) p1);
            return kotlin.Unit.INSTANCE;
        }
    }


}

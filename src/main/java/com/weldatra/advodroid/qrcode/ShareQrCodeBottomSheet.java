/*
 * Shows a bottom-sheet dialog that lets the user save the selected program's QR code image to the
 * device's Pictures folder, share it through another app, or close the sheet. onCreateView starts
 * loadQrCode when no share intent exists yet, then hosts shareQrCodeView in a ComposeView.
 * loadQrCode runs loadQrCodeUri on the io scheduler, which downloads the image into a temp file,
 * stores it in qrCodeFile and emits a Uri; on the main thread buildShareIntent turns that Uri into
 * shareIntent and grants URI access to the apps that can handle it. The save button copies
 * qrCodeFile through saveImageAsync and the share button starts shareIntent, so neither can work
 * until the load has finished. The load and save subscriptions are kept in disposables, which
 * onDestroy clears.
 */
package com.weldatra.advodroid.qrcode;

import app.compose.util.MediaUtils;
import app.compose.util.NetworkUtils;
import app.compose.util.ComposeUtilsKt;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.f_2;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.ComposeView;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.ui.common.ClickableSingleKt;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import f3.g0_2;

import app.assistant.ProgramState;

import glide.ext.GlideImages;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import j1.h1_2;
import j1.n0_2;
import j1.n1_2;
import j1.x2_2;

import j2.u1_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import k3.o_2;

import ui.ToastUtils;
import logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q1.i2_2;
import q1.i_2;
import q1.k2_2;
import q1.n_2;
import q1.o3_2;
import androidx.compose.runtime.CompositionLocalMap;
import q1.z1_2;

import app.qrcode.ui.Hilt_ShareQrCodeBottomSheet;
import app.qrcode.ui.ShareQRCodeBottomSheetComposableSingletons;

import s3.h_2;

import y0.b_2;
import y0.h0_2;

import y1.c_2;

@AndroidEntryPoint
public final class ShareQrCodeBottomSheet extends Hilt_ShareQrCodeBottomSheet {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Holds the load and save subscriptions. onDestroy clears it, which disposes any that are
     * still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set on the io thread only after the downloaded image file exists. The save button reads it
     * on the main thread and shows the failure toast while it is still null.
     */
    public File qrCodeFile;
    @Inject
    public ProgramState programDataCacheManager;
    /**
     * Null until the QR code Uri arrives. onCreateView skips a new download when it is already
     * set, and the share button does nothing while it is null.
     */
    public Intent shareIntent;


    /**
     * Returns the injected field, or throws Kotlin's uninitialized-property exception when it is
     * still null. That call always throws, so the return null after it is never reached.
     */
    public final ProgramState getProgramDataCacheManager() {
        ProgramState programState = this.programDataCacheManager;
        if (programState != null) {
            return programState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mProgramDataCacheManager");
        return null;
    }

    /**
     * Returns a lazy Single: nothing is downloaded until it is subscribed, and each subscription
     * runs the whole download again under a new file name.
     */
    public final Single<Uri> loadQrCodeUri() {
        return Single.create(emitter -> loadQrCodeUri$lambda$0(this, emitter));
    }

    // Downloads the program's QR code image into a new file and emits a shareable Uri for it.
    public static final void loadQrCodeUri$lambda$0(ShareQrCodeBottomSheet this$0, SingleEmitter emitter) {
        // Any exception here is passed on as an error. A missing URL or Uri skips onSuccess, and
        // in that case the Single neither succeeds nor errors, so shareIntent stays null and
        // tapping the share row does nothing.
        try {
            // The selected program is read here and again just before the download. The URL that
            // is checked and the URL that is loaded therefore come from two separate reads.
            Program selectedProgram = this$0.getProgramDataCacheManager().getSelectedProgram();
            String str = null;
            String qrCodeImageUrl;
            if (selectedProgram != null) {
                qrCodeImageUrl = selectedProgram.getQrCodeImageUrl();
            } else {
                qrCodeImageUrl = null;
            }
            // A null URL stops here. A non-null URL must also make xm.m_2.x return false before
            // the download starts.
            if (qrCodeImageUrl != null && !xm.m_2.x(qrCodeImageUrl)) {
                WeldaTraApplication application = WeldaTraApplication.getInstance();
                // A random UUID gives each load its own name, so two loads pass two different
                // names to createTempFile.
                String fileName = UUID.randomUUID().toString();
                File imageFile = UIUtil.createTempFile(application, fileName);
                WeldaTraApplication context = WeldaTraApplication.getInstance();
                Program currentProgram = this$0.getProgramDataCacheManager().getSelectedProgram();
                // The Single is subscribed on the io scheduler, so this wait on get() runs off the
                // main thread. A failed load throws, and the catch below passes that error on.
                Bitmap bitmap = (Bitmap) GlideImages.loadStringBuilder(context, currentProgram != null ? currentProgram.getQrCodeImageUrl() : str)
                        .submit().get();
                // A null bitmap throws a NullPointerException here, which the catch turns into an
                // error for the subscriber.
                Intrinsics.checkNotNull(bitmap);
                UIUtil.writeBitmapToFile(bitmap, imageFile);
                // qrCodeFile is set only when the write step has left a file on disk.
                if (imageFile.exists()) {
                    this$0.qrCodeFile = imageFile;
                    // If this returns null, qrCodeFile is already set but nothing is emitted.
                    // Saving then still works, but sharing does not.
                    Uri uri = NetworkUtils.getUriForFile(imageFile);
                    if (uri != null) {
                        emitter.onSuccess(uri);
                    }
                }
            }
        } catch (Exception e) {
            // tryOnError keeps an error that arrives after the subscriber has disposed from
            // reaching RxJavaPlugins' global handler.
            emitter.tryOnError(e);
        }
    }

    public final void loadQrCode() {
        CompositeDisposable compositeDisposable = this.disposables;
        // The download runs on the io scheduler and the result comes back on the main thread, so
        // buildShareIntent and its package-manager calls run on the main thread.
        Single<Uri> single = loadQrCodeUri().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final class QrCodeLoaded extends Lambda implements kotlin.jvm.functions.Function1 {
            public final void onQrCodeLoaded(Uri uri) {
                if (uri != null) {
                    // The share button reads this field when it is tapped, so the intent works
                    // even though storing it here does not trigger a recompose.
                    shareIntent = buildShareIntent(uri);
                }
            }

            @Override
            public Object invoke(Object value) {
                onQrCodeLoaded((Uri) value);
                return Unit.INSTANCE;
            }

            public QrCodeLoaded() {
                super(1);
            }
        }
        kotlin.jvm.functions.Function1 onLoaded = new QrCodeLoaded();
        // A failure is only logged. shareIntent stays null, so the share button does nothing and
        // the user sees no message.
        compositeDisposable.add(single.subscribe(value -> loadQrCode$lambda$1(onLoaded, value),
                error -> Logger.INSTANCE.error("Could not load QR code image")));
    }

    /**
     * Passes the RxJava value straight to the Kotlin function object.
     */
    public static final void loadQrCode$lambda$1(kotlin.jvm.functions.Function1 tmp0, Object p0) {
        tmp0.invoke(p0);
    }

    /**
     * getString and requireActivity both need the sheet to be attached. In the shown code this
     * runs only from the main-thread success callback of loadQrCode.
     */
    public final Intent buildShareIntent(Uri uri) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("image/png");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_program_qr_code));
        grantUriPermissions(intent, uri);
        return intent;
    }

    public final void grantUriPermissions(Intent intent, Uri uri) {
        // The chooser is not started or queried, so its title is never shown. Handlers are queried
        // with the share intent itself.
        Intent createChooser = Intent.createChooser(intent, "Send your image");
        // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept the
        // default category are listed.
        List<ResolveInfo> resolveInfos = requireActivity().getPackageManager().queryIntentActivities(intent, 65536);
        for (ResolveInfo resolveInfo : resolveInfos) {
            // Flag 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus FLAG_GRANT_WRITE_URI_PERMISSION
            // (2), so each listed package can both read and write the Uri.
            requireActivity().grantUriPermission(resolveInfo.activityInfo.packageName, uri, 3);
        }
    }

    public final Single<Boolean> saveImageAsync(File file) {
        // The copy runs on the io scheduler and the result comes back on the main thread, so the
        // caller's toasts and dismiss run on the main thread. Each subscription starts a new copy.
        Single<Boolean> s = Single.<Boolean>create(emitter -> saveImageAsync$lambda$2(this, file, emitter))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        return s;
    }

    // Copies the QR code image file into the public Pictures folder.
    public static final void saveImageAsync$lambda$2(ShareQrCodeBottomSheet this$0, File imageFile, SingleEmitter emitter) {
        // Declared outside the try so the finally block can reach whichever streams were opened.
        OutputStream outputStream = null;
        InputStream fileInputStream = null;
        try {
            // The name is the current time in milliseconds plus .jpg, for example 123456.jpg. Two
            // saves in the same millisecond get the same name.
            String str = System.currentTimeMillis() + ".jpg";
            // From API 29 on, the file is written through a MediaStore row in the Pictures
            // relative path. Older versions write straight into the public Pictures directory.
            if (Build.VERSION.SDK_INT >= 29) {
                Context context = this$0.getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", str);
                        contentValues.put("mime_type", "image/jpg");
                        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                        // insert can return null, and in that case no stream is opened.
                        Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        outputStream = insert != null ? contentResolver.openOutputStream(insert) : null;
                    }
                }
            } else {
                File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), str);
                outputStream = new FileOutputStream(file2);
            }
            // A missing context, resolver, MediaStore row or stream all end here, and the catch
            // reports each of them as the same save error.
            if (outputStream == null) {
                throw new IllegalStateException("No output stream for QR code image");
            }
            fileInputStream = new FileInputStream(imageFile);
            // Copies in 1024-byte chunks until read returns -1 at the end of the file. For
            // example, a 2500-byte file takes three writes of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                if (outputStream != null) {
                    outputStream.write(buffer, 0, read);
                }
            }
            emitter.onSuccess(Boolean.TRUE);
            // Returning still passes through the finally block, which closes both streams.
            return;
        } catch (Exception unused) {
            Logger.INSTANCE.error("Could not save QR code image file to disk");
            emitter.onError(new Throwable("Could not save QR code image file to disk"));
        } finally {
            // The output stream is closed before the input stream, on success and on failure
            // alike.
            MediaUtils.closeQuietly(outputStream);
            MediaUtils.closeQuietly(fileInputStream);
        }
    }

    /**
     * Emits the sheet's content as one full-width column holding a title, a divider, a save row, a
     * share row and a close button. The caller's changed bits are kept so that the recompose scope
     * at the end can run this same method again with them.
     */
    public final void shareQrCodeView(q1.l_2 parentComposer, int changed) {
        q1.l_2 composer = parentComposer.i(1407494002);
        if (n_2.D()) {
            n_2.P(1407494002, changed, -1,
                    "com.weldatra.advodroid.qrcode.ShareQRCodeBottomSheet.shareQrCodeView (ShareQRCodeBottomSheet.kt:77)");
        }
        e_2.a_2 modifierCompanion = e_2.a_5;
        e_2 columnModifier = g_2.h(modifierCompanion, 0.0F, 1, null);
        // Column holding the title, the divider and the three action buttons
        composer.D(-483455358);
        b_2 arrangement = b_2.a;
        b_2.m_2 verticalArrangement = arrangement.f();
        d2.b_2.a_2 alignmentCompanion = d2.b_2.a;
        w2.f0_2 columnPolicy = y0.j_2.a(verticalArrangement, alignmentCompanion.i(), composer, 0);
        composer.D(-1323940314);
        int columnHash = i_2.a(composer, 0);
        CompositionLocalMap columnLocals = composer.r();
        y2.g_2.a_2 uiNode = y2.g_2.s;
        kotlin.jvm.functions.Function0 columnFactory = uiNode.a();
        kotlin.jvm.functions.Function3 columnContent = w2.v_2.c(columnModifier);
        // The column, the save row and the share row each go through the same setup: the applier
        // type check, K(), then q() with the factory when f() is true or s() otherwise, then the
        // policy, the locals and the hash.
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(columnFactory);
        } else {
            composer.s();
        }
        q1.l_2 columnUpdater = o3_2.a(composer);
        o3_2.c(columnUpdater, columnPolicy, uiNode.e());
        o3_2.c(columnUpdater, columnLocals, uiNode.g());
        kotlin.jvm.functions.Function2 setColumnHash = uiNode.b();
        // The hash is written only when f() is true or the stored value differs from columnHash.
        // For example, an unchanged hash with f() false skips both calls.
        if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.F(), columnHash)) {
            columnUpdater.u(columnHash);
            columnUpdater.j(columnHash, setColumnHash);
        }
        columnContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        e_2 titleModifier = f_2.i(g_2.h(modifierCompanion, 0.0F, 1, null), ComposeUtilsKt.standardOverPadding(composer, 0));
        String title = c3.i_2.a(R.string.share_qr_code, composer, 6);
        int textAlign = q3.j_2.b.a();
        n1_2 theme = n1_2.a;
        int themeFlags = n1_2.b;
        g0_2 baseTitleStyle = theme.c(composer, themeFlags).g();
        k3.d0_2 fontWeight = k3.d0_2.b.b();
        o_2.a_2 fontCompanion = o_2.b;
        // Only fontWeight and fontCompanion.d() are filled in. Every other slot of the copy is
        // passed as null or 0.
        g0_2 titleStyle = g0_2.c(baseTitleStyle, 0L, 0L, fontWeight, null, null, fontCompanion.d(), null, 0L, null, null, null, 0L,
                null, null, null, null, null, 0L, null, null, null, null, null, null, 16777179, null);
        x2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, q3.j_2.g(textAlign), 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65020);
        n0_2.a(f_2.m(modifierCompanion, 0.0F, 0.0F, 0.0F, ComposeUtilsKt.halfPadding(composer, 0), 7, null),
                c3.b_2.a(R.color.submit_content_divider, composer, 6), h_2.f(1), 0.0F, composer, 384, 8);
        float saveButtonVerticalPadding = ComposeUtilsKt.halfPadding(composer, 0);
        final class SaveImageClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public final void onClick() {
                // qrCodeFile stays null until the load has written the image. A tap before then
                // shows the failure toast and closes the sheet.
                if (qrCodeFile != null) {
                    CompositeDisposable disposable = disposables;
                    File file = qrCodeFile;
                    Intrinsics.checkNotNull(file);
                    // Every tap that gets through subscribes a new save, which creates another
                    // timestamped picture.
                    Single<Boolean> saveImage = saveImageAsync(file);
                    final class ImageSaved extends Lambda implements kotlin.jvm.functions.Function1 {
                        public final void onSaved(Boolean saved) {
                            ToastUtils.showToast(R.string.image_downloaded);
                            // The sheet closes after success and after failure alike, so each save
                            // attempt ends with one toast and a closed sheet.
                            dismiss();
                        }

                        @Override
                        public Object invoke(Object value) {
                            onSaved((Boolean) value);
                            return Unit.INSTANCE;
                        }

                        public ImageSaved() {
                            super(1);
                        }
                    }
                    final class ImageSaveFailed extends Lambda implements kotlin.jvm.functions.Function1 {
                        public final void onFailed(Throwable error) {
                            ToastUtils.showToast(R.string.unable_to_download_image);
                            dismiss();
                        }

                        @Override
                        public Object invoke(Object value) {
                            onFailed((Throwable) value);
                            return Unit.INSTANCE;
                        }

                        public ImageSaveFailed() {
                            super(1);
                        }
                    }
                    kotlin.jvm.functions.Function1 onSaved = new ImageSaved();
                    // Adapts the Kotlin callbacks to RxJava. The subscription goes into
                    // disposables so that onDestroy disposes it.
                    Consumer<Boolean> consumer = saved -> onSaved.invoke(saved);
                    kotlin.jvm.functions.Function1 onFailed = new ImageSaveFailed();
                    disposable.add(saveImage.subscribe(consumer, error -> onFailed.invoke(error)));
                } else {
                    ToastUtils.showToast(R.string.unable_to_download_image);
                    dismiss();
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public SaveImageClick() {
                super(0);
            }
        }
        // Both action rows take their height from R.dimen.share_code_button_height and their tap
        // handler from ClickableSingleKt.clickableSingle$default.
        androidx.compose.ui.Modifier saveButtonModifier = ClickableSingleKt.clickableSingle$default(g_2.h(g_2.i(f_2.j(modifierCompanion, ComposeUtilsKt.standardPadding(composer, 0), saveButtonVerticalPadding),
                ComposeUtilsKt.getDimen(R.dimen.share_code_button_height, composer, 6)), 0.0F, 1, null), false, null, null, null, new SaveImageClick(),
                15, null);
        composer.D(693286680);
        w2.f0_2 saveRowPolicy = h0_2.a(arrangement.e(), alignmentCompanion.j(), composer, 0);
        composer.D(-1323940314);
        int saveRowHash = i_2.a(composer, 0);
        CompositionLocalMap saveRowLocals = composer.r();
        kotlin.jvm.functions.Function0 saveRowFactory = uiNode.a();
        kotlin.jvm.functions.Function3 saveRowContent = w2.v_2.c(saveButtonModifier);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(saveRowFactory);
        } else {
            composer.s();
        }
        q1.l_2 saveRowUpdater = o3_2.a(composer);
        o3_2.c(saveRowUpdater, saveRowPolicy, uiNode.e());
        o3_2.c(saveRowUpdater, saveRowLocals, uiNode.g());
        kotlin.jvm.functions.Function2 setSaveRowHash = uiNode.b();
        if (saveRowUpdater.f() || !Intrinsics.areEqual(saveRowUpdater.F(), saveRowHash)) {
            saveRowUpdater.u(saveRowHash);
            saveRowUpdater.j(saveRowHash, setSaveRowHash);
        }
        saveRowContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        // saveLabel goes to h1_2.a together with the icon, and the same string is loaded again for
        // the text beside it.
        m2.d_2 downloadIcon = c3.e_2.d(R.drawable.ic_baseline_download_24, composer, 6);
        String saveLabel = c3.i_2.a(R.string.save_as_image, composer, 6);
        u1_2.a_2 colorCompanion = u1_2.b;
        h1_2.a(downloadIcon, saveLabel, null, colorCompanion.a(), composer, 3080, 4);
        e_2 saveTextModifier = f_2.k(modifierCompanion, ComposeUtilsKt.doublePadding(composer, 0), 0.0F, 2, null);
        x2_2.b(c3.i_2.a(R.string.save_as_image, composer, 6), saveTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null,
                g0_2.c(theme.c(composer, themeFlags).i(), 0L, 0L, null, null, null, fontCompanion.d(), null, 0L, null, null, null, 0L, null, null,
                null, null, null, 0L, null, null, null, null, null, null, 16777183, null), composer, 0, 0, 65532);
        // The save row ends with the sequence T, w, T, T, which matches the D, D, K, D sequence
        // that began it. The same ending closes the share row, and later the whole column.
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        final class ShareClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public final void onClick() {
                // The field is read at tap time, so a Uri that arrives after the sheet is drawn is
                // picked up without a recompose.
                Intent intent = shareIntent;
                if (intent != null) {
                    // Starts the share intent directly. The chooser created in grantUriPermissions
                    // plays no part here.
                    ShareQrCodeBottomSheet.this.startActivity(intent);
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public ShareClick() {
                super(0);
            }
        }
        androidx.compose.ui.Modifier shareButtonModifier = ClickableSingleKt.clickableSingle$default(g_2.h(g_2.i(f_2.k(modifierCompanion, ComposeUtilsKt.standardPadding(composer, 0), 0.0F, 2, null),
                ComposeUtilsKt.getDimen(R.dimen.share_code_button_height, composer, 6)), 0.0F, 1, null), false, null, null, null, new ShareClick(),
                15, null);
        composer.D(693286680);
        w2.f0_2 shareRowPolicy = h0_2.a(arrangement.e(), alignmentCompanion.j(), composer, 0);
        composer.D(-1323940314);
        int shareRowHash = i_2.a(composer, 0);
        CompositionLocalMap shareRowLocals = composer.r();
        kotlin.jvm.functions.Function0 shareRowFactory = uiNode.a();
        kotlin.jvm.functions.Function3 shareRowContent = w2.v_2.c(shareButtonModifier);
        if (!(composer.m() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        composer.K();
        if (composer.f()) {
            composer.q(shareRowFactory);
        } else {
            composer.s();
        }
        q1.l_2 shareRowUpdater = o3_2.a(composer);
        o3_2.c(shareRowUpdater, shareRowPolicy, uiNode.e());
        o3_2.c(shareRowUpdater, shareRowLocals, uiNode.g());
        kotlin.jvm.functions.Function2 setShareRowHash = uiNode.b();
        if (shareRowUpdater.f() || !Intrinsics.areEqual(shareRowUpdater.F(), shareRowHash)) {
            shareRowUpdater.u(shareRowHash);
            shareRowUpdater.j(shareRowHash, setShareRowHash);
        }
        shareRowContent.invoke(k2_2.a(k2_2.b(composer)), composer, 0);
        composer.D(2058660585);
        h1_2.a(c3.e_2.d(R.drawable.ic_share, composer, 6), c3.i_2.a(R.string.share_qr_via, composer, 6), null, colorCompanion.a(), composer, 3080,
                4);
        e_2 shareTextModifier = f_2.k(modifierCompanion, ComposeUtilsKt.doublePadding(composer, 0), 0.0F, 2, null);
        x2_2.b(c3.i_2.a(R.string.share_qr_via, composer, 6), shareTextModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null,
                g0_2.c(theme.c(composer, themeFlags).i(), 0L, 0L, null, null, null, fontCompanion.d(), null, 0L, null, null, null, 0L, null, null,
                null, null, null, 0L, null, null, null, null, null, null, 16777183, null), composer, 0, 0, 65532);
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        // The close button reuses R.dimen.share_code_button_height, so all three actions have the
        // same height. Its content comes from ShareQRCodeBottomSheetComposableSingletons.
        e_2 closeButtonModifier = g_2.h(g_2.i(f_2.m(f_2.k(modifierCompanion, ComposeUtilsKt.standardPadding(composer, 0), 0.0F, 2, null), 0.0F, 0.0F, 0.0F,
                ComposeUtilsKt.standardPadding(composer, 0), 7, null), ComposeUtilsKt.getDimen(R.dimen.share_code_button_height, composer, 6)), 0.0F, 1, null);
        j1.n_2 buttonColors = j1.o_2.a.a(colorCompanion.h(), theme.a(composer, themeFlags).n(), 0L, 0L, composer, j1.o_2.l << 12 | 6, 12);
        u0.h_2 border = u0.i_2.a(h_2.f(2), colorCompanion.a());
        f1.g_2 shape = f1.h_2.d(ComposeUtilsKt.miniPadding(composer, 0));
        final class DismissClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public final void onClick() {
                // Only closes the sheet. A load that is still running is disposed later, in
                // onDestroy.
                ShareQrCodeBottomSheet.this.dismiss();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public DismissClick() {
                super(0);
            }
        }
        j1.q_2.a(new DismissClick(), closeButtonModifier, false, null, null, shape, border, buttonColors, null,
                ShareQRCodeBottomSheetComposableSingletons.INSTANCE.getCloseButtonLambda(), composer, 806879232, 284);
        composer.T();
        composer.w();
        composer.T();
        composer.T();
        if (n_2.D()) {
            n_2.O();
        }
        // When composer.n() returns a scope, it receives a lambda that calls shareQrCodeView again
        // with changed | 1. For example, the 8 passed from onCreateView becomes 9.
        i2_2 scopeUpdater = composer.n();
        if (scopeUpdater != null) {
            final class Recompose extends Lambda implements kotlin.jvm.functions.Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((q1.l_2) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(q1.l_2 recomposer, int force) {
                    ShareQrCodeBottomSheet.this.shareQrCodeView(recomposer, z1_2.a(changed | 1));
                }

                public Recompose() {
                    super(2);
                }
            }
            scopeUpdater.a(new Recompose());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // onCreateView can run more than once for the same fragment. This check keeps an existing
        // shareIntent instead of downloading again.
        if (this.shareIntent == null) {
            loadQrCode();
        }
        Context requireContext = requireContext();
        ComposeView composeView = new ComposeView(requireContext);
        final class Content extends Lambda implements kotlin.jvm.functions.Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((q1.l_2) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(q1.l_2 composer, int changed) {
                // changed is masked with 0xb. For example, changed = 2 gives 2, so drawing is
                // skipped when composer.k() is also true; changed = 3 gives 3, so the sheet is
                // always drawn.
                if ((changed & 0xb) == 2 && composer.k()) {
                    composer.N();
                } else {
                    if (n_2.D()) {
                        n_2.P(116463228, changed, -1,
                                "com.weldatra.advodroid.qrcode.ShareQRCodeBottomSheet.onCreateView.<anonymous>.<anonymous> (ShareQRCodeBottomSheet.kt:71)");
                    }
                    // Passes 8 as changed, the same value the recompose path later turns into 9.
                    ShareQrCodeBottomSheet.this.shareQrCodeView(composer, 8);
                    if (n_2.D()) {
                        n_2.O();
                    }
                }
            }

            public Content() {
                super(2);
            }
        }
        // c_2.c receives the same key, 116463228, that the trace call inside Content uses.
        composeView.setContent(c_2.c(116463228, true, new Content()));
        return composeView;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so that pending load and save subscriptions are disposed.
        // clear, unlike dispose, leaves the container usable if more are added.
        this.disposables.clear();
        super.onDestroy();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    /**
     * Holds the factory method. newInstance returns a sheet with no arguments, and the sheet reads
     * the program from the injected state when it loads.
     */
    public static final class Companion {
        /**
         * The marker is ignored; this constructor only chains to the private one.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final ShareQrCodeBottomSheet newInstance() {
            return new ShareQrCodeBottomSheet();
        }

        private Companion() {
        }
    }
}

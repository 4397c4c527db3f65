/*
 * Wraps a MediaSource that performs the picking or capturing for one content type, and turns its
 * outcomes into toasts and analytics events. The constructor injects the MediaSourceFactory.
 * init(type) must run before any launch, dialog choice or activity result, because handler stays
 * null until init creates it. init builds it from the stored callback and context and a
 * ProcessListener that toasts messages and errors. pickVideo, captureVideo and captureImage start
 * the source directly, while showSourceDialog lets the user choose library, camera or cancel
 * through onDialogChoice.
 */
package com.weldatra.advodroid.submitcontent.process;

import kotlin.Unit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.analytics.EventTracker;

import analytics.tracking.Analytics;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.util.ui.UIUtil;

import ui.ToastUtils;

import javax.inject.Inject;

import submit.media.MediaSource;
import submit.media.MediaSourceFactory;
import submit.media.ProcessListener;

/**
 * Manages invocation and intent results for pick photo / pick video
 */


public class MediaPicker {

    public Context context;
    public PickerCallback callback;

    public MediaSource handler;

    /**
     * Stays UNKNOWN until init, so errors reported before then use the generic bad-request string.
     */
    public SubmissionContentType type = SubmissionContentType.UNKNOWN;

    /**
     * Set by the app component in the constructor and used only by init.
     */
    @Inject
    MediaSourceFactory factory;

    public MediaSource getHandler() {
        return handler;
    }

    /**
     * IMAGE and VIDEO have their own retrieval error strings. Every other type, including UNKNOWN,
     * falls back to common_error_bad_request.
     */
    public int getErrorMessageRes() {
        switch (type) {
            case IMAGE:
                return R.string.could_not_retrieve_photo;
            case VIDEO:
                return R.string.could_not_retrieve_video;
            default:
                return R.string.common_error_bad_request;
        }
    }

    public MediaPicker(Context context, PickerCallback callback) {
        // Injection runs first so factory is already set when init is called.
        WeldaTraApplication.getAppComponent().injectSubmitProcessor(this);
        this.context = context;
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Successful results go to the media source. A non-OK result for request 8763 while
        // write-storage permission is not granted shows the denied message, and any other failure
        // goes to onError.
        if (resultCode == Activity.RESULT_OK) {
            handler.onActivityResult(requestCode, data);
        } else if (requestCode == 8763
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED) {
            showToast(R.string.write_to_external_storage_denied);
        } else {
            onError();
        }
    }

    public final void logCameraPhoto() {
        logEvent("ADV:Submit:AddPhoto:SelectCamera:tap");
    }

    public final void logExistingPhoto() {
        logEvent("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
    }

    public final void logEvent(String eventToLog) {
        EventTracker.trackEvent(eventToLog);
    }

    public final void onError() {
        // Video failures also record an analytics event before the type-specific toast.
        if (type == SubmissionContentType.VIDEO) {
            EventTracker.trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
        }
        showToast(getErrorMessageRes());
    }

    public static void onCancel(DialogInterface dialog) {
    }

    /**
     * Expects at least two items, and a shorter array throws ArrayIndexOutOfBoundsException. For
     * example, {"A","B","C"} yields {"A","B"}.
     */
    public final String[] firstTwoItems(String[] items) {
        String[] PHOTO_DIALOG_ITEMS = items;
        String[] newArray = {PHOTO_DIALOG_ITEMS[0], PHOTO_DIALOG_ITEMS[1]};
        return newArray;
    }

    public final void notifyCancelled() {
        this.callback.onCancelled();
    }

    public final void onDialogChoice(AppConstants.CropMode cropMode, DialogInterface dialog, int which) {
        UIUtil.clearFocus(context);
        WeldaTraApplication.getInstance().skipMiriFen = true;
        // which is the tapped row. 0 launches the library and 1 launches the camera when
        // permission is held; otherwise it requests CAMERA and retries through chooseCamera. 2
        // reports cancellation, each of these dismisses the dialog, and other indexes do nothing.
        switch (which) {
            case 0:
                logExistingPhoto();
                handler.launchWithMode(true, cropMode);
                Analytics.trackAction("ADV:Profile:PhotoUpload:Library:tap");
                dialog.dismiss();
                break;
            case 1:
                logCameraPhoto();
                Analytics.trackAction("ADV:Profile:PhotoUpload:Camera:tap");
                if (!BaseSubmissionHandler.Companion.isPermissionGranted(context)) {
                    callback.requestPermission(Manifest.permission.CAMERA, () -> chooseCamera(cropMode));
                } else {
                    handler.launchWithMode(false, cropMode);
                }
                dialog.dismiss();
                break;
            case 2:
                notifyCancelled();
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    public void showSourceDialog(boolean showAllItems, AppConstants.CropMode cropMode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        builder.setTitle(R.string.image_select);
        String[] photoDialogItems = context.getResources().getStringArray(R.array.photo_dialog_items);
        // With showAllItems false only two rows are offered, so the cancel branch for index 2 in
        // onDialogChoice cannot be reached from the list.
        String[] items = !showAllItems ? firstTwoItems(photoDialogItems) : photoDialogItems;
        builder.setItems(items, (dialog, which) -> MediaPicker.this.onDialogChoice(cropMode, dialog, which));
        builder.setOnCancelListener(dialog -> MediaPicker.onCancel(dialog));
        builder.show();
    }

    public void pickVideo() {
        logEvent("ADV:Submit:AddVideo:SelectVideo:tap");
        // launch(true) is used for the library pick and launch(false) for camera capture, matching
        // the launchWithMode flags in onDialogChoice.
        handler.launch(true);
    }

    public void captureVideo() {
        logEvent("ADV:Submit:AddVideo:SelectVideoCamera:tap");
        handler.launch(false);
    }

    public void captureImage() {
        logCameraPhoto();
        handler.launch(false);
    }

    public final void showToast(int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns Unit so it can serve as the Kotlin Function0 run after camera permission is granted.
     */
    public final Unit chooseCamera(AppConstants.CropMode cropMode) {
        handler.launchWithMode(false, cropMode);
        return Unit.INSTANCE;
    }

    /**
     * Initialize the processor with the given type
     *
     * @param type the submission content type to resolve
     */
    public void init(SubmissionContentType type) {
        this.type = type;
        // The listener formats onMessage ids with their arguments into a toast and shows onError
        // ids as plain toasts.
        this.handler = factory.create(type, callback, context, new ProcessListener() {
            @Override
            public void onMessage(int messageId, Object... args) {
                showError(messageId, args);
            }

            @Override
            public void onError(int messageId) {
                showToast(messageId);
            }
        });
    }

    public final void showError(int messageId, Object[] args) {
        ToastUtils.showToast(context, context.getString(messageId, args), Toast.LENGTH_SHORT);
    }

}

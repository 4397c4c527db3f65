/*
 * Drives image selection for a submission: launch starts either a gallery pick or a camera
 * capture, and onActivityResult routes each returned request code. Gallery and camera results go
 * straight to loadUri as IMAGE. Downloaded or shared images pass through handleUri, which checks
 * type and size, then sends single images to the crop screen and multi-image picks straight to the
 * host. The camera result depends on captureUri, and a failed crop depends on cropSourceUri, so
 * each handler needs its matching launch to have run earlier on the same instance. Errors and info
 * go to the listener, and errors are also tracked as analytics events.
 */
package submit.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import app.compose.util.MediaUtils;
import app.compose.util.NetworkUtils;
import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.AppConstants.CropMode;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.crop.CropFragmentActivity;
import com.weldatra.advodroid.submitcontent.process.ContentDownloader;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;

import java.io.File;

public class ImageSource extends BaseMediaSource {

    /**
     * Read only in handleUri, where MULTIIMAGE is the one type that skips cropping.
     */
    public SubmissionContentType submitType;
    /**
     * Passed to the crop screen; launchWithMode overwrites it before launching, so the new mode
     * stays in effect for later picks on this instance.
     */
    public CropMode cropMode= CropMode.CROP_ANY;
    /**
     * Uri last sent to cropping, kept so that a crop result without an output can still deliver
     * that image.
     */
    private Uri cropSourceUri;

    public ImageSource(ProcessListener listener, PickerCallback playerHost, Context ctx, SubmissionContentType type) {
        super(listener, playerHost, ctx);
        this.submitType = type;
    }

    @Override
    public void handleUri(Uri u) {

        if (u != null) {
            Uri uri = MediaUtils.resolveUri(u, context);

            if (MediaUtils.isImageUri(uri)) {
                File newFile = new File(uri.getPath());

                // Size in megabytes of the resolved file; for example 9.5 passes, while 10.0 or
                // more fails.
                float size = MediaUtils.getFileSizeMb(newFile);
                // Only images under 10 MB are accepted
                if (size < 10) {
                    if(submitType != SubmissionContentType.MULTIIMAGE) {
                        cropSourceUri = u;
                        // The crop result returns under request code 8763 and is handled in
                        // onActivityResult.
                        Intent intent = CropFragmentActivity.Companion.createIntent(context, u, cropMode);
                        host.startActivity(intent, 8763);
                    } else {
                        // multi images are not cropped
                        host.onUriReceived(u);
                    }
                } else {
                    // The limit 10 is passed as a format argument, and the too-large file behind
                    // the resolved Uri is deleted.
                    showFormattedError(R.string.trimming_size_error, 10);
                    MediaUtils.deleteFile(uri);
                }

            } else {
                showError(R.string.wrong_content_type);
            }
        } else {
            showError(R.string.could_not_retrieve_photo);
        }


    }

    @Override
    public void launch(boolean fromGallery) {
        Intent intent = new Intent();
        if(fromGallery) {
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            host.startActivity(intent, 8761);
        } else {
            if(NetworkUtils.isScopedStorage()) {
                // With scoped storage the capture target is created through the MediaStore API
                String photoname = "/user_photo_" + System.currentTimeMillis() + ".jpg";

                ContentValues values = new ContentValues();
                values.put(MediaStore.Files.FileColumns.TITLE, photoname);
                values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, photoname);
                values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Files.FileColumns.RELATIVE_PATH, "Documents/SC/images");

                Context ctx = WeldaTraApplication.getInstance();
                ContentResolver resolver = ctx.getContentResolver();
                // ContentResolver.insert can return null, which leaves captureUri null, and the
                // 8762 result then reports could_not_retrieve_photo.
                Uri imageCaptureUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);

                captureUri = imageCaptureUri;
            }
            else {
                // Before scoped storage, the capture target is a plain file Uri in the photo
                // directory.
                captureUri = Uri.fromFile(new File(MediaUtils.getPhotoDirectory() + "/user_photo_" + System.currentTimeMillis() + ".jpg"));
            }
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            // The grants let the camera app write its photo to captureUri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            host.startActivity(intent, 8762);

            WeldaTraApplication.getInstance().skipMiriFen = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 8761) {
            Uri u = data.getData();
            // When the picker returns no data Uri, its action string is parsed as the Uri instead.
            if(u==null && data.getAction()!=null) {
                u = Uri.parse(data.getAction());
            }
            submitUri(u);
        } else if (requestCode == 8762) {
            if (captureUri != null) {

                // With scoped storage, IS_PENDING is cleared on the inserted row; otherwise a
                // media-scan broadcast indexes the file.
                if(NetworkUtils.isScopedStorage()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);
                    Context ctx = WeldaTraApplication.getInstance();
                    ContentResolver resolver = ctx.getContentResolver();
                    resolver.update(captureUri, values, null, null);
                }
                else {
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(captureUri);
                    WeldaTraApplication.getInstance().sendBroadcast(mediaScanIntent);
                }
                Uri u = captureUri;
                submitUri(u);

            } else {
                showError(R.string.could_not_retrieve_photo);
            }
        } else if (requestCode == 8763) {
            // The crop screen returns its output in the croppedimageuri extra.
            Bundle extras = data.getExtras();
            Uri u = extras.getParcelable("croppedimageuri");
            // When no cropped Uri is returned, the error is shown but the Uri that was sent to
            // cropping is still handed to the host.
            if (u == null) {
                showError(R.string.could_not_crop_picture);
                u = cropSourceUri;

                host.onUriReceived(u);
            } else {
                host.onUriReceived(u);
            }
        } else if (requestCode == 8764) {

            Bundle extras = data.getExtras();
            // EXTRA_STREAM carries the shared image Uri, which then gets the same type and size
            // checks as a download.
            Uri u = (Uri) extras.get(Intent.EXTRA_STREAM);
            if (u != null) {
                handleUri(u);
            } else {
                showError(R.string.could_not_retrieve_photo);
            }
        }
    }

    @Override
    public void launchWithMode(boolean fromGallery, CropMode cropMode) {
        this.cropMode = cropMode;
        launch(fromGallery);
    }

    @Override
    public void onDownloaded(Uri uri) {
        if (uri != null) {
            showInfo(R.string.image_downloaded);
            handleUri(uri);
        } else {
            showError(R.string.unable_to_download_image);
        }
    }

    @Override
    public void submitUri(Uri u) {
        trackEvent("ADV:Submit:SelectPhoto:ExistingPhoto:tap");
        super.loadUri(u, SubmissionContentType.IMAGE);
    }

    @Override
    public ContentDownloader createDownloader() {
        downloader = new ContentDownloader(context, new ProcessListener(){
            @Override
            public void onError(int msgId) {
                super.onError(msgId);
                showError(msgId);
            }

            @Override
            public void onInfo(int msgId) {
                super.onInfo(msgId);
                showInfo(msgId);
            }
        },context.getString(R.string.downloading_image_), false, SubmissionContentType.IMAGE);

        return downloader;
    }

    /**
     * Every error reaches the listener and is also tracked as an analytics event.
     */
    public void showError(int msgId) {
        listener.onError(msgId);
        trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    /**
     * Messages with format arguments, such as the size limit, go through onMessage rather than
     * onError.
     */
    public void showFormattedError(int msgId, Object ... params) {
        listener.onMessage(msgId, params);
        trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    public void showInfo(int msgId) {
        listener.onInfo(msgId);
    }
}

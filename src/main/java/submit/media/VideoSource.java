/*
 * Drives video selection for a submission: launch starts either a gallery pick or a camera
 * recording, and onActivityResult routes each request code. Gallery and camera results go straight
 * to loadUri as VIDEO. Downloaded videos pass through handleUri, which checks type and duration
 * and opens the crop screen, whose output is then delivered to the host. The recording result
 * relies on launch having set captureUri first. Errors go to the listener and are also tracked.
 */
package submit.media;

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

public class VideoSource extends BaseMediaSource {

    public VideoSource(ProcessListener listener, PickerCallback playerHost, Context ctx) {
        super(listener, playerHost, ctx);
    }

    @Override
    public void handleUri(Uri uri) {

        if (uri == null) {
            showError(R.string.could_not_retrieve_video);
            return;
        }

        // Resolution happens only after the null check, so a null input never reaches MediaUtils.
        Uri resolvedUri = MediaUtils.resolveUri(uri, context);

        // A Uri inside the app's own storage is remapped to the video directory,
        // since the duration and type checks below rely on getPath()
        if (resolvedUri.toString().contains("com.example.memberapp")) {
            // The segment comes from the original uri, not the resolved one; for example
            // .../files/clip.mp4 becomes the video directory followed by /clip.mp4.
            String pathSegment = uri.getLastPathSegment();
            String videoPath = MediaUtils.getVideoDirectory()  + "/" + pathSegment;
            resolvedUri = Uri.parse(videoPath);
        }

        // A duration that is zero, negative or NaN fails the !(duration > 0) test, as does any Uri
        // that is not a video, and both cases show wrong_content_type.
        float duration = MediaUtils.getMediaDuration(new File(resolvedUri.getPath()));
        if (!MediaUtils.isVideoUri(resolvedUri) || !(duration > 0)) {
            showError(R.string.wrong_content_type);
        } else {
            // The result returns under 8767, where the videoUri extra holds the output.
            Intent intent = new Intent(context, CropFragmentActivity.class);
            intent.putExtra("submit_content_type", SubmissionContentType.VIDEO);
            intent.putExtra("videoUri", resolvedUri);

            host.startActivity(intent, 8767);

        }
    }

    @Override
    public void launch(boolean fromGallery) {
        Intent i = new Intent();
        if(fromGallery) {
            i.setType("video/*");
            i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{ "video/mp4", "video/3gpp", "video/quicktime" });
            i.setAction(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            host.startActivity(i, 8765);
        } else {
            // The timestamped file in the video directory is the target the camera app writes to,
            // and the 8766 handler reads it back.
            captureUri = NetworkUtils.getFileUri(new File(MediaUtils.getVideoDirectory() + "/user_video_" + System.currentTimeMillis() + ".mp4"));
            i.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            host.startActivity(i, 8766);
            WeldaTraApplication.getInstance().skipMiriFen = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, Intent data) {
        if(requestCode == 8765) {
            if (data != null) {
                submitUri(data.getData());
            } else {
                showError(R.string.could_not_retrieve_video);
            }
        } else if(requestCode == 8767) {
            if (data != null) {
                Bundle extras = data.getExtras();
                Uri outputUri = extras.getParcelable("videoUri");
                host.onUriReceived(outputUri);
            } else {
                showError(R.string.could_not_trim_video);
            }
        } else if(requestCode == 8766) {
            if (captureUri != null) {
                // The scan broadcast lets the media store index the recorded file before it is
                // submitted.
                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scanIntent.setData(captureUri);
                WeldaTraApplication.getInstance().sendBroadcast(scanIntent);
                submitUri(captureUri);
            } else {
                showError(R.string.could_not_retrieve_video);
            }
        }
    }

    @Override
    public void launchWithMode(boolean fromGallery, CropMode cropMode) {
        // Cropmode does not apply in video source
        launch(fromGallery);
    }

    @Override
    public void onDownloaded(Uri uri) {
        if (uri != null) {
            showInfo(R.string.video_downloaded);
            handleUri(uri);
        } else {
            showError(R.string.unable_to_download_video);
        }
    }

    @Override
    public void submitUri(Uri u) {
        trackEvent("ADV:Submit:AddVideo:SelectVideo:tap");
        super.loadUri(u, SubmissionContentType.VIDEO);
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
        },
        context.getString(R.string.downloading_video), false, SubmissionContentType.VIDEO);

        return downloader;
    }

    /**
     * Errors go to the listener and are also tracked as analytics events.
     */
    public void showError(int msgId) {
        listener.onError(msgId);
        trackEvent("ADV:Submit:AddVideo:SelectVideo:error");
    }

    public void showInfo(int msgId) {
        listener.onInfo(msgId);
    }
}

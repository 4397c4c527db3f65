/*
 * Abstract base of media sources. It holds the listener, the host callback, a context, a capture
 * Uri and a downloader for subclasses. loadUri routes a picked Uri down one of three paths. Remote
 * provider content goes through the downloader and ends in onDownloaded. file: Uris are checked on
 * disk, and other Uris are probed through the content resolver; both paths end in handleUri.
 * Subclasses implement these callbacks.
 */
package submit.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.analytics.EventTracker;
import app.compose.util.MediaUtils;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import com.weldatra.advodroid.submitcontent.process.ContentDownloader;
import com.weldatra.advodroid.submitcontent.process.PickerCallback;

import java.io.File;

public abstract class BaseMediaSource implements MediaSource {

    public ProcessListener listener;
    public PickerCallback host;

    public Context context;
    public Uri captureUri;
    public ContentDownloader downloader;

    public BaseMediaSource(ProcessListener listener, PickerCallback host, Context ctx) {
        this.listener = listener;
        this.host = host;
        this.context = ctx;
    }

    public void loadUri(Uri uri, SubmissionContentType type) {
        if (uri != null) {

            String[] filePathColumn = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};

            String uriStr = uri.toString();

            // Rewriting this prefix makes the Uri start with the second prefix tested below, so it
            // takes the download path too.
            if(uriStr.startsWith("content://com.android.gallery3d.provider")){
                uri = Uri.parse(uriStr.replace("com.android.gallery3d","com.google.android.gallery3d"));
                uriStr = uri.toString();
            }
            if (uriStr.startsWith("content://com.sec.android.gallery3d.provider") || uriStr.startsWith("content://com.google.android.gallery3d") || uriStr.startsWith("content://com.google.android.apps.photos.content") ||
                    uriStr.startsWith("content://com.android.providers.media.documents") || uriStr.startsWith("content://com.android.providers.downloads.documents") || uriStr.startsWith("content://com.google.android.apps.docs.storage")) {
                // On a non-null result, the downloader field gets the callback and the Uri string,
                // not the returned object. A null result reports onDownloaded(null) at once.
                if (createDownloader() != null) {
                    downloader.setOnDownloaded(this::onDownloaded);
                    downloader.start(uriStr);
                } else {
                    onDownloaded(null);
                }
            } else if(uriStr.startsWith("file:")){
                String path = MediaUtils.toFilePath(uriStr);
                // A file: Uri whose path is missing on disk yields handleUri(null). An existing
                // one is rebuilt from the File, so handleUri receives the form Uri.fromFile gives.
                if (!new File(path).exists()) {
                    handleUri(null);
                } else {
                    Uri correctUri = Uri.fromFile(new File(path));
                    handleUri(correctUri);
                }
            } else {
                Context ctx = context;
                // Only whether a first row exists matters; the columns are never read. The cursor
                // is closed on both branches. A null or empty result reports handleUri(null).
                Cursor cursor = ctx.getContentResolver().query(uri, filePathColumn, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    cursor.close();
                    handleUri(uri);
                } else {
                    if (cursor != null) {
                        cursor.close();
                    }
                    handleUri(null);
                }
            }

        }else {
            // A null Uri is reported the same way as an unreadable one: handleUri(null).
            handleUri(null);
        }
    }

    public void trackEvent(String eventName) {
        EventTracker.trackEvent(eventName);
    }

}

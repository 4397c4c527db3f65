/*
 * Contract of a media source: launch it from the gallery or not, optionally with a crop mode, and
 * take the result back through onActivityResult. The chosen Uri then goes on through handleUri,
 * onDownloaded or submitUri.
 */
package submit.media;

import android.content.Intent;
import android.net.Uri;

import com.weldatra.advodroid.AppConstants.CropMode;
import com.weldatra.advodroid.submitcontent.process.ContentDownloader;

public interface MediaSource {

    ContentDownloader createDownloader();

    void launch(boolean fromGallery);

    void launchWithMode(boolean fromGallery, CropMode cropMode);

    void handleUri(Uri uri);

    void submitUri(Uri uri);

    void onDownloaded(Uri uri);

    void onActivityResult(int requestCode, Intent data);

}

package trimmer;

import android.net.Uri;

/**
 * Receives the progress and outcome of a video trim: start, the trimmed file, an error, a cancel,
 * or a video over the duration or size limit.
 */
public interface TrimCallback {
    void onTrimStarted();

    void onTrimSuccess(Uri uri);

    void onError(String message, Throwable error);

    void onCancelled();

    void onDurationError(long videoDurationSeconds);

    void onSizeError(long videoSizeMb);
}

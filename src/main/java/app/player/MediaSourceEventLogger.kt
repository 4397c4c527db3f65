/*
 * Implements only onLoadError of ExoPlayer's MediaSourceEventListener. The other events keep the
 * interface's empty defaults.
 */
package app.player

import android.util.Log
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import java.io.IOException

/**
 * Logs the failed loads of a media source, under tag, or "MediaSource" without one.
 */
class MediaSourceEventLogger(private val tag: String?) : MediaSourceEventListener {

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Logs at warning level, with the load's URI and the exception's stack trace, whether or
        // not the load was cancelled.
        Log.w(tag ?: "MediaSource", "load of ${loadEventInfo.uri} failed", error)
    }
}

/*
 * A FrameLayout that lays a cancel and a save button over a VideoView. The setters store the
 * limits, the destination folder, the callback and the video, and the save button's click runs
 * save. Save reads the duration, copies the video's content stream into a new .mp4 file in the
 * destination folder, then checks that file's size. Each result goes to the callback, and without
 * a callback or a video save does nothing.
 */
package trimmer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The trim screen's view: plays the chosen video and, on save, checks it against the duration and
 * size limits and writes the kept clip, from its start, to the destination folder. Cancel reports a
 * cancel. Each outcome goes to the TrimCallback.
 */
public class VideoTrimmer extends FrameLayout {

    private final VideoView videoView;
    /**
     * Zero, the value until setMaxDuration runs, turns the duration check off, as does any value
     * not above zero; maxVideoSizeMb works the same way.
     */
    private int maxDurationSeconds;
    private int maxVideoSizeMb;
    private String destinationPath;
    private TrimCallback listener;
    private Uri videoUri;

    public VideoTrimmer(Context context) {
        this(context, null);
    }

    public VideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelled();
            }
        });
        Button save = new Button(context);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> save());
        buttons.addView(cancel);
        buttons.addView(save);
        // The buttons are added after the VideoView, so they draw above it at the bottom end.
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setMaxDuration(int seconds) {
        maxDurationSeconds = seconds;
    }

    public void setmMaxVideoSize(int megabytes) {
        maxVideoSizeMb = megabytes;
    }

    public void setDestinationPath(String path) {
        destinationPath = path;
    }

    public void setOnTrimVideoListener(TrimCallback callback) {
        listener = callback;
    }

    public void setVideoURI(Uri uri) {
        videoUri = uri;
        videoView.setVideoURI(uri);
        // Seeking to 0 shows the first frame, and reset relies on this call to go back to the
        // start.
        videoView.seekTo(0);
    }

    /** Puts the video back to its start, as after a failed trim. */
    public void reset() {
        // Playback is stopped before the same Uri is set again, so the view reloads and returns to
        // its first frame.
        videoView.stopPlayback();
        if (videoUri != null) {
            setVideoURI(videoUri);
        }
    }

    private void save() {
        if (listener == null || videoUri == null) {
            return;
        }
        long durationSeconds;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(getContext(), videoUri);
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds become whole seconds by truncation: 59999 ms gives 59. A video with no
            // duration metadata counts as 0 and passes the limit.
            durationSeconds = millis == null ? 0 : Long.parseLong(millis) / 1000;
        } catch (Exception e) {
            listener.onError(e.getMessage(), e);
            return;
        }
        // With a 60 s limit, a 61 s video reports onDurationError(61), while a 60.9 s video
        // truncates to 60 and passes.
        if (maxDurationSeconds > 0 && durationSeconds > maxDurationSeconds) {
            listener.onDurationError(durationSeconds);
            return;
        }
        // onTrimStarted fires only after the duration check passes, so a rejected video never
        // reports a start.
        listener.onTrimStarted();
        File out = new File(destinationPath, "trimmed_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = getContext().getContentResolver().openInputStream(videoUri);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        } catch (Exception e) {
            listener.onError(e.getMessage(), e);
            return;
        }
        // Integer division truncates to whole megabytes: a 16.9 MB file reads as 16, so under a 16
        // MB limit it passes.
        long sizeMb = out.length() / (1024 * 1024);
        if (maxVideoSizeMb > 0 && sizeMb > maxVideoSizeMb) {
            // The oversized copy is deleted before onSizeError, so no file is reported for it.
            out.delete();
            listener.onSizeError(sizeMb);
            return;
        }
        listener.onTrimSuccess(Uri.fromFile(out));
    }
}

/*
 * Turns trimmer callbacks into UI feedback and an activity result for TrimVideoFragment. A
 * finished trim is checked against the ProgramState upload limit: within the limit, the Uri goes
 * back as RESULT_OK under "videoUri" and the activity finishes; over it, a snackbar is shown and
 * the trimmed copy is deleted. The progress bar shown in onTrimStarted is hidden again by each
 * error path.
 */
package com.weldatra.advodroid.submitcontent.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.compose.util.MediaUtils;
import app.databinding.FragmentTrimVideoBinding;

import text.StringUtils;

import com.page.society.android.R;

import ui.SnackbarUtils;

import java.io.File;
import java.util.Arrays;

import logging.Logger;

import trimmer.TrimCallback;

public final class TrimVideoListener implements TrimCallback {
    public final FragmentTrimVideoBinding binding;
    public final TrimVideoFragment fragment;

    public TrimVideoListener(FragmentTrimVideoBinding binding, TrimVideoFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onTrimStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
        Logger.INSTANCE.info("Video trimming started");
    }

    @Override
    public void onTrimSuccess(Uri uri) {
        // A null Uri, or one without a path, is ignored and the progress bar stays as it is.
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                File trimmedFile = new File(path);
                // Compares bytes directly: with a limit of 104857600, a 104857601-byte file takes
                // the error path.
                if (MediaUtils.getFileSize(trimmedFile) > fragment.getMProgramDataCacheManager().getMaxVideoUploadSizeInBytes()) {
                    View view = fragment.getView();
                    if (view != null) {
                        // Posted to the view, so the snackbar and the progress bar change run on
                        // the UI thread.
                        view.post(() -> showTrimSizeError(fragment, binding));
                    }

                    // The source video itself is never deleted.
                    if (!StringUtils.isEqual(String.valueOf(fragment.getVideoUri()), uri.toString())) {
                        MediaUtils.deleteFile(trimmedFile);
                    }
                } else {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // -1 is RESULT_OK; the trimmed Uri is the result extra.
                        activity.setResult(-1, (new Intent()).putExtra("videoUri", uri));
                        activity.finish();
                    }
                }

                Logger.INSTANCE.info("Video trimming result : %s", uri.toString());
            }
        }

    }

    /**
     * Shows the size error string without formatting it and hides the progress bar (8 is GONE).
     */
    public static final void showTrimSizeError(TrimVideoFragment fragment, FragmentTrimVideoBinding binding) {
        SnackbarUtils.showSnackbar(fragment.getActivity(), R.string.trimming_size_error, true);
        binding.progressBar.setVisibility(8);
    }

    @Override
    public void onError(String message, Throwable error) {
        String text;
        // A null message falls back to the generic could_not_trim_video text.
        if (message == null) {
            text = fragment.getString(R.string.could_not_trim_video);
        } else {
            text = message;
        }

        SnackbarUtils.showSnackbar(fragment.getActivity(), text, true);
        binding.progressBar.setVisibility(8);
        Logger.INSTANCE.warn("Video trimming error : %s", error == null ? message : error);
        // Only the fallback case resets the trimmer; an error that arrives with a message leaves
        // it as it is.
        if (message == null) {
            binding.videoTrimmer.reset();
        }

    }

    @Override
    public void onCancelled() {
        Activity it = fragment.getActivity();
        if (it != null) {
            // Result 0 is RESULT_CANCELED, so the caller gets no Uri.
            it.setResult(0);
            it.finish();
        }

    }

    @Override
    public void onDurationError(long videoDurationSeconds) {
        Context context = this.fragment.getContext();
        if (context != null) {
            FragmentActivity activity = this.fragment.getActivity();
            String format = context.getString(R.string.trimming_duration_error);
            // Fills the format with the fixed cap of 200 set in setupVideoTrimmer, not with the
            // reported duration; without a context no snackbar is shown, but the progress bar is
            // still hidden.
            String text = String.format(format, Arrays.copyOf(new Object[]{200}, 1));
            SnackbarUtils.showSnackbar(activity, text, true);
        }

        binding.progressBar.setVisibility(8);
    }

    @Override
    public void onSizeError(long videoSizeMb) {
        Context context = this.fragment.getContext();
        if (context != null) {
            FragmentActivity activity = this.fragment.getActivity();
            String format = context.getString(R.string.trimming_size_error);
            // Fills the format with the limit in megabytes, worked out as in setupVideoTrimmer,
            // not with the reported size; for example 104857600 bytes shows 100.
            String text = String.format(format, Arrays.copyOf(new Object[]{(int) this.fragment.getMProgramDataCacheManager().getMaxVideoUploadSizeInBytes() / 1048576}, 1));
            SnackbarUtils.showSnackbar(activity, text, true);
        }

        binding.progressBar.setVisibility(8);
    }
}

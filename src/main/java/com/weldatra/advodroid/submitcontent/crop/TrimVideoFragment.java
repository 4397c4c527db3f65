/*
 * Hosts a video trimmer for the Uri passed to newInstance, with a maximum duration of 200 and a
 * maximum size taken from the injected ProgramState. The binding is inflated in onCreateView, the
 * source Uri is read in onCreate, and onViewCreated configures the trimmer. Its callbacks go to a
 * TrimVideoListener, which reports back to the host activity.
 */
package com.weldatra.advodroid.submitcontent.crop;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.assistant.ProgramState;
import app.compose.util.MediaUtils;
import app.databinding.FragmentTrimVideoBinding;

import media.BaseMediaFragment;

import com.page.society.android.R;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import logging.Logger;

@AndroidEntryPoint
public final class TrimVideoFragment extends BaseMediaFragment {
    public FragmentTrimVideoBinding binding;
    public Uri videoUri;
    @Inject
    public ProgramState mProgramDataCacheManager;
    public static final Companion Companion = new Companion();
    public static final int stableVersion = 8;

    public final Uri getVideoUri() {
        return this.videoUri;
    }

    public final ProgramState getMProgramDataCacheManager() {
        return this.mProgramDataCacheManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTrimVideoBinding inflated = (FragmentTrimVideoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_trim_video, container, false);
        this.binding = inflated;
        // Returns null if inflation gives no binding, and then setupVideoTrimmer does nothing.
        return inflated == null ? null : inflated.getRoot();
    }

    /**
     * Sets the limits, the output path and the listener first, and hands over the video Uri last.
     */
    public final void setupVideoTrimmer() {
        FragmentTrimVideoBinding it = this.binding;
        if (it != null) {
            // The duration cap of 200 is also the number shown in the listener's duration error.
            // On the size line below, the byte limit becomes whole megabytes, so 104857600 bytes
            // gives 100 and anything under 1048576 gives 0.
            it.videoTrimmer.setMaxDuration(200);
            // Upload limit is kept in bytes; the trimmer takes megabytes.
            it.videoTrimmer.setmMaxVideoSize((int) this.getMProgramDataCacheManager().getMaxVideoUploadSizeInBytes() / 1048576);
            // Trimmed files go to the VIDEO output directory from MediaUtils, with a trailing
            // slash added to its path.
            it.videoTrimmer.setDestinationPath(MediaUtils.INSTANCE.getOutputDirectory(this.getActivity(), SubmissionContentType.VIDEO).getPath() + "/");
            // The listener takes both the binding and this fragment, so it can drive the progress
            // bar and read the size limit and the source Uri.
            it.videoTrimmer.setOnTrimVideoListener(new TrimVideoListener(it, this));
            it.videoTrimmer.setVideoURI(this.videoUri);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle it = this.getArguments();
        if (it != null) {
            // Read under the same "videoUri" key that newInstance writes; it stays null without
            // arguments.
            this.videoUri = (Uri) it.getParcelable("videoUri");
            Logger.INSTANCE.info(String.valueOf(this.videoUri));
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrimVideoBinding current = this.binding;
        // Setup is skipped when there is no binding or no trimmer view in it.
        if (current != null && current.videoTrimmer != null) {
            this.setupVideoTrimmer();
        }

    }

    public static final class Companion {
        public static TrimVideoFragment newInstance(Uri uri) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("videoUri", uri);
            TrimVideoFragment trimVideoFragment = new TrimVideoFragment();
            trimVideoFragment.setArguments(bundle);
            return trimVideoFragment;
        }

        private Companion() {
        }
    }
}

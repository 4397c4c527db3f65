/*
 * Uploads a video and then submits it as content, as a network-requiring job grouped by its job
 * id. The job's thread stays blocked on a one-count latch until a finishing callback fires. With
 * no upload URL it first requests one; compressVideo then either uploads the file directly or
 * compresses it first. A 200 upload response leads to submitVideo, whose success posts events,
 * reschedules the stored job record and deletes local files. Job state is kept in an upload queue,
 * so a restored job can rebuild its model. Every error handler and the success path count the
 * latch down, releasing onRun.
 */
package com.weldatra.advodroid.job.useractions;

import android.media.MediaMetadataRetriever;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants.UploadStep;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import com.weldatra.advodroid.api.model.VideoUploadUrlResponse;
import com.weldatra.advodroid.api.model.channels.ContentChannel;
import api.network.program.ProgramContentRequests;
import api.network.program.SubmissionRequests;
import api.error.ApiError;
import com.android.volley.Request;
import com.weldatra.advodroid.api.upload.UploadResponse;
import app.analytics.EventTracker;
import app.assistant.ChannelsViewModel;
import app.compose.util.MediaUtils;
import app.roles.ContentPermissions;
import app.submit.SubmitContentModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import jobs.BaseJob;
import com.weldatra.advodroid.job.base.JobConfig;
import queue.JobBuilder;
import com.weldatra.advodroid.media.compress.CompressionListener;
import com.weldatra.advodroid.media.compress.VideoCompressor;
import com.weldatra.advodroid.media.config.CompressionConfig;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;
import upload.queue.UploadContentQueue;
import text.StringUtils;
import logging.Logger;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Observable;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import api.client.GsonRequest;

public class UploadVideoJob extends BaseJob implements ActionMarker {

    /**
     * Injected fields are transient and stay null until the injection call at the start of onRun.
     */
    @Inject transient SubmissionRequests contentService;
    @Inject transient ProgramContentRequests videoUrlService;
    @Inject transient CacheManager cacheManager;
    @Inject transient UploadContentQueue jobStore;
    @Inject transient ChannelsViewModel channelRepository;
    @Inject transient ContentPermissions jobTracker;

    /**
     * Kept so onCancel can cancel an in-flight upload or submit request.
     */
    public Request uploadTask;
    public GsonRequest submitTask;

    public File videoFile;
    /**
     * Created with a count of one in onRun. The first countDown on any finishing path lets onRun
     * return; later countDown calls have no further effect.
     */
    public CountDownLatch uploadLatch;
    /**
     * Set only when compression is needed; it becomes videoPath after a successful compression.
     */
    public String compressedPath;
    public String videoPath;
    public String jobId;
    public String uploadUrl;
    public String submitterId;
    public SubmitContentModel submitContentModel;
    /**
     * False for a new submission, which records its model in the queue; true for a job rebuilt
     * from that queue.
     */
    public boolean isRestored;

    public UploadVideoJob(String uploadUrl, String jobId, boolean isRestored) {
        super(new JobBuilder(JobConfig.DEFAULT_GROUP)
                .requireNetwork()
                .setGroupId(jobId));
        this.uploadUrl = uploadUrl;
        this.jobId = jobId;
        this.isRestored = isRestored;
    }

    public UploadVideoJob(SubmitContentModel submitContentModel, String uploadUrl, String jobId, boolean isRestored) {
        this(uploadUrl, jobId, isRestored);
        this.submitContentModel = submitContentModel;
        // Only the first selected path is used as the video source.
        this.videoPath = MediaUtils.resolvePath(submitContentModel.selectedImagePaths.get(0));
    }

    @Override
    public void onRun() {
        WeldaTraApplication.getAppComponent().injectUploadVideoJob(this);

        // A fresh job records its model, URL, path and id in the queue, where the restore branch
        // below reads them back.
        if (!isRestored) {
            saveJobModel(new UploadContentJobModel(submitContentModel, uploadUrl, videoPath, jobId,
                    SubmissionContentType.VIDEO.getValue()));
        } else {
            if (submitContentModel == null) {
                // Blocks until the stored record for this job id is read. If there is no record,
                // the run ends; a record without a model is rescheduled with an empty path, and
                // the run then ends.
                UploadContentJobModel jobModel = jobStore.getUploadStatus(jobId).blockingGet();
                if (jobModel == null) {
                    return;
                }
                if (jobModel.submitContentModel == null) {
                    jobStore.scheduleUpload(jobId, "").subscribe();
                    return;
                }
                submitContentModel = jobModel.submitContentModel;
                videoPath = MediaUtils.resolvePath(submitContentModel.selectedImagePaths.get(0));
                if (StringUtils.isEqual(jobModel.linkUri, uploadUrl)) {
                    jobModel.linkUri = uploadUrl;
                    saveJobModel(jobModel);
                }
            }
        }

        // With an empty URL the run fetches a link, then compresses or uploads, then submits; with
        // a URL already set it goes straight to submitVideo.
        if (StringUtils.isEmpty(uploadUrl)) {
            videoFile = new File(videoPath);
            if (videoFile.exists()) {
                uploadLatch = new CountDownLatch(1);
                if (StringUtils.isEmpty(uploadUrl)) {
                    postUploadEvent(UploadStep.GETTING_LINK, getContext().getString(R.string.submission_state_getting_link));
                    // The link callback stores the URL and continues with compressVideo; an error
                    // posts a status event and releases the latch.
                    videoUrlService.getVideoUploadUrl(videoFile.getName(),
                            this::onUploadUrlReceived,
                            new ApiErrorHandler() {
                                @Override
                                public void handleError(ApiError apiError) {
                                    super.handleError(apiError);
                                    Logger.debug("Job %s error : %s", getJobId(UploadVideoJob.this), apiError.getMessage());
                                    postUploadStatus(UploadVideoJob.this, UploadStep.GETTING_LINK, apiError);
                                    getUploadLatch(UploadVideoJob.this).countDown();
                                }
                            });
                } else {
                    compressVideo(videoFile);
                }

                // Blocks the job until the upload or submission has finished
                try {
                    // An interrupt restores the thread's flag, and onRun then returns without waiting further.
                    uploadLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            } else {
                // A missing video file ends the run at once and reschedules the queued record with
                // a null path, without waiting on the latch.
                jobStore.scheduleUpload(jobId, null).subscribe();
            }
        } else {
            uploadLatch = new CountDownLatch(1);
            submitVideo();
            try {
                uploadLatch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void onCancel(int reason, Throwable throwable) {
        if (uploadTask != null) {
            uploadTask.cancel();
        }
        if (submitTask != null) {
            submitTask.cancel();
            submitTask = null;
        }
        cleanupFiles();
        Logger.debug("Job %s canceled", jobId);
    }

    private void cleanupFiles() {
        MediaUtils.deleteFile(videoPath);
        MediaUtils.deleteFile(compressedPath);
    }

    /**
     * The type of result picks the event. An ApiErrorResponse is tested before Exception and also
     * reschedules the queued record with the current path. Any other Exception gives the generic
     * upload error, and anything else is posted as a status message through toString.
     */
    private void postUploadEvent(UploadStep step, Object result) {
        if (result instanceof ApiErrorResponse) {
            EventBus.getDefault().post(new UploadingContentEvent(
                    true,
                    getContext().getString(R.string.parameters_verification),
                    false,
                    jobId, uploadUrl,
                    videoPath,
                    submitContentModel.title,
                    submitContentModel.description,
                    submitContentModel.channelIds,
                    step,
                    SubmissionContentType.VIDEO
            ));
            jobStore.scheduleUpload(jobId, videoPath).subscribe();
        } else if (result instanceof Exception) {
            EventBus.getDefault().post(new UploadingContentEvent(
                    true,
                    getContext().getString(R.string.uploading_error_message),
                    true,
                    jobId, uploadUrl,
                    videoPath,
                    submitContentModel.title,
                    submitContentModel.description,
                    submitContentModel.channelIds,
                    step,
                    SubmissionContentType.VIDEO
            ));
        } else {
            EventBus.getDefault().post(new UploadingContentEvent(
                    false,
                    result.toString(),
                    jobId,
                    submitContentModel.title,
                    videoPath,
                    step,
                    SubmissionContentType.VIDEO
            ));
        }
    }

    /**
     * Only the first channel decides; an empty list, or a channel the repository does not return,
     * gives false.
     */
    public final boolean canPublish(List<String> channelIds) {
        if (channelIds.isEmpty()) return false;
        ContentChannel channel = channelRepository.getChannel(channelIds.get(0));
        if (channel == null) return false;
        return channel.canPublishAsOwner();
    }

    public final void compressVideo(File videoFile) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {
            retriever.setDataSource(videoFile.getPath());
        } catch (RuntimeException ex) {
            Logger.warn("Get video bitrate failed");
        }

        // An empty or unparseable bitrate string leaves videoBitrate at -1.
        String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        long videoBitrate = -1;

        if (StringUtils.isNotEmpty(bitrate)) {
            try {
                // Integer.parseInt rejects values above Integer.MAX_VALUE, which also leaves -1.
                videoBitrate = Integer.parseInt(bitrate);
            } catch (NumberFormatException ex) {
                Logger.error(ex);
            }
        }

        long fileSize = MediaUtils.getFileSize(videoFile);
        long maxVideoFileSize = cacheManager.getProgramCache().getMaxVideoUploadSizeInBytes();

        // Files strictly smaller than the program's limit upload as they are, and a file exactly
        // at the limit is compressed; a 40 MB file under a 50 MB limit skips compression.
        if (fileSize < maxVideoFileSize) {
            uploadVideo();
            return;
        }

        Logger.debug("Compressing video");
        postUploadEvent(UploadStep.COMPRESSION_VIDEO, getContext().getString(R.string.submission_state_compression_video));

        compressedPath = buildCompressedPath(videoFile);

        CompressionConfig config = new CompressionConfig.Builder()
                .setBitrate(videoBitrate > 0 && videoBitrate < 3000000 ? videoBitrate : 3000000L)
                .build();

        VideoCompressor compressor = VideoCompressor.create(compressedPath);

        compressor.setSource(videoPath)
                .setConfig(config)
                .setListener(new CompressionListener() {
                    @Override
                    public void onFinished(int status) {
                        // On status 0 the source file is deleted, a new record pointing at the
                        // compressed file is enqueued, and videoPath switches to that file. With
                        // any other status, the source is uploaded unchanged.
                        if (status == 0) {
                            MediaUtils.deleteFile(getVideoPath(UploadVideoJob.this));
                            UploadVideoJob job = UploadVideoJob.this;
                            job.jobStore.enqueueUpload(new UploadContentJobModel(
                                    getSubmitContentModel(job),
                                    getUploadUrl(UploadVideoJob.this),
                                    getCompressedPath(UploadVideoJob.this),
                                    getJobId(UploadVideoJob.this),
                                    SubmissionContentType.VIDEO.getValue())).subscribe();
                            UploadVideoJob compressedJob = UploadVideoJob.this;
                            setVideoPath(compressedJob, getCompressedPath(compressedJob));
                        }
                        startUpload(UploadVideoJob.this);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(double progress) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A compression error deletes the file at compressedPath and falls back to
                        // uploading the original file.
                        MediaUtils.deleteFile(getCompressedPath(UploadVideoJob.this));
                        startUpload(UploadVideoJob.this);
                    }
                }).start();
    }

    public final String buildCompressedPath(File originalFile) {
        // The name's first piece becomes the base and the second the extension, so the pieces clip
        // and mp4 give /clip_compressed.mp4 for the output-file helper. Any exception, such as a
        // name with no second piece, falls back to the current time in milliseconds followed by
        // _compressed.mp4.
        String[] originalName = StringUtils.split(originalFile.getName(), ".");

        try {
            String newName = "/" + originalName[0] + "_compressed";
            return UIUtil.getOutputFile(getContext(), newName + "." + originalName[1]).getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return UIUtil.getOutputFile(getContext(), "/" + System.currentTimeMillis() + "_compressed.mp4").getPath();
        }
    }

    public final void onUploadUrlReceived(VideoUploadUrlResponse videoUploadUrlResponse) {
        // The URL must be stored before compressVideo, because uploadVideo reads it as the upload
        // target.
        uploadUrl = videoUploadUrlResponse.getUrl();
        compressVideo(videoFile);
    }

    public final String resolveUploadPath(String channelId) {
        return cacheManager.getChannelName(channelId);
    }

    public final void onSubmitSuccess(UploadResponse uploadResponse) {
        EventTracker.trackEvent("ADV:Submit:success");
        Logger.debug("Submitting video for jod " + jobId + " response");

        // Drafts get the drafts label. Otherwise each channel id is mapped to its cached name and
        // joined with a comma and newline, so channels named News and Sports yield News,\nSports
        // inside the completed-upload message.
        String status = getContext().getString(R.string.drafts);
        if (!StringUtils.isEqual("draft", submitContentModel.publicationState)) {
            List<String> channelPath = Observable.fromIterable(submitContentModel.channelIds)
                    .map(this::resolveUploadPath).toList().blockingGet();
            status = String.format(getContext().getString(R.string.uploading_completed_message),
                    StringUtils.join(channelPath, ",\n"));
        }

        postUploadEvent(UploadStep.SUBMITTING, status);
        EventBus.getDefault().post(new UploadingContentEvent(true, jobId, SubmissionContentType.VIDEO));
        // The posted model is rebuilt with the upload URL as its link, empty or false values for
        // the middle fields, and submitterId in the last position.
        EventBus.getDefault()
                .post(new SubmitContentEvent(new SubmitContentModel(
                        submitContentModel.channelIds,
                        SubmissionContentType.VIDEO,
                        submitContentModel.title,
                        submitContentModel.description,
                        uploadUrl,
                        "", "", "", false, false, false, submitterId), SubmitContentEvent.Status.SUCCESS));
        showMessage(status);
        // The latch is released before the local files are deleted, so onRun may return while
        // cleanup still runs on this callback's thread.
        jobStore.scheduleUpload(jobId, videoPath).subscribe();
        uploadLatch.countDown();
        cleanupFiles();
    }

    public final void onUploadProgress(long byteCount, long contentLength, boolean done) {
        // Aborts the running upload once the job has been cancelled
        if (isCancelled()) {
            onCancel(3, null);
            // The latch is released before throwing, so onRun is not left waiting once the upload
            // stops.
            uploadLatch.countDown();
            throw new RuntimeException();
        }
        EventBus.getDefault().post(new UploadingContentEvent(
                contentLength,
                byteCount,
                submitContentModel.title,
                videoPath,
                jobId,
                UploadStep.UPLOADING_VIDEO,
                SubmissionContentType.VIDEO
        ));

        // The percentage is byteCount over contentLength times 100, truncated to int: 512 of 2048
        // bytes logs 25.
        Logger.debug("Video upload progress: %d",  (int)((float)byteCount / contentLength * 100));

    }

    public final void onUploadFinished(UploadResponse uploadResponse) {
        // Only status 200 counts as success. 201 or any other code is reported as an
        // ApiErrorResponse, which also reschedules the queued record, and then the latch is
        // released.
        if (uploadResponse.statusCode == HttpURLConnection.HTTP_OK) {
            submitVideo();
        } else {
            postUploadEvent(UploadStep.UPLOADING_VIDEO, new ApiErrorResponse(uploadResponse.toString(), uploadResponse.statusCode));
            showMessage(WeldaTraApplication.getInstance().getString(R.string.post_submission_failure));
            uploadLatch.countDown();
        }
    }

    public final void saveJobModel(UploadContentJobModel jobModel) {
        jobStore.enqueueUpload(jobModel).subscribe();
    }

    public final void submitVideo() {
        Logger.debug("Submitting video");
        postUploadEvent(UploadStep.SUBMITTING, getContext().getString(R.string.submission_state_submitting));
        String sessionId = StateManager.getSessionId();
        String programId = StateManager.getAppStateProgramId();
        boolean canPublish = canPublish(submitContentModel.channelIds);

        // Keeps the request in submitTask so onCancel can cancel it; success runs onSubmitSuccess,
        // which releases the latch.
        submitTask = contentService.submitLink(
                jobTracker,
                submitContentModel,
                uploadUrl,
                this::onSubmitSuccess,
                new ApiErrorHandler() {
                    @Override
                    public void handleError(ApiError apiError) {
                        super.handleError(apiError);
                        Logger.debug("Submitting video for jod %s error : %s", getJobId(UploadVideoJob.this), apiError.getMessage());
                        // The failure is posted as a SUBMITTING status, tracked and shown as a
                        // message before the latch is released.
                        postUploadStatus(UploadVideoJob.this, UploadStep.SUBMITTING, apiError);
                        EventTracker.trackEvent("ADV:Submit:error");
                        notifySubmitFailure(UploadVideoJob.this,
                                WeldaTraApplication.getInstance().getString(R.string.post_submission_failure));
                        getUploadLatch(UploadVideoJob.this).countDown();
                    }
                });
    }

    public static void startUpload(UploadVideoJob job) {
        job.uploadVideo();
    }

    public final void uploadVideo() {
        Logger.debug("Uploading video");
        postUploadEvent(UploadStep.UPLOADING_VIDEO, getContext().getString(R.string.uploading_in_progress_message));
        // Sends the file at videoPath, which is the compressed copy when compression succeeded;
        // progress goes to onUploadProgress and completion to onUploadFinished.
        uploadTask =
                contentService.uploadFileWithTimeout(
                        uploadUrl,
                        new File(videoPath),
                        this::onUploadProgress,
                        this::onUploadFinished,
                        new ApiErrorHandler() {
                            @Override
                            public void handleError(ApiError apiError) {
                                super.handleError(apiError);
                                postUploadStatus(UploadVideoJob.this, UploadStep.UPLOADING_VIDEO, apiError);
                                Logger.debug("Job " +getJobId(UploadVideoJob.this) + " error : " + apiError.getMessage());
                                notifyUploadFailure(UploadVideoJob.this,
                                        WeldaTraApplication.getInstance().getString(R.string.post_submission_failure));
                                getUploadLatch(UploadVideoJob.this).countDown();
                            }
                        });
    }

    /**
     * These static helpers give the anonymous handlers and the compression listener access to the
     * job, each called with UploadVideoJob.this.
     */
    public static void postUploadStatus(UploadVideoJob uploadJob, UploadStep step, Object result) {
        uploadJob.postUploadEvent(step, result);
    }

    public static String getVideoPath(UploadVideoJob uploadJob) {
        return uploadJob.videoPath;
    }

    public static String getCompressedPath(UploadVideoJob uploadJob) {
        return uploadJob.compressedPath;
    }

    public static CountDownLatch getUploadLatch(UploadVideoJob uploadJob) {
        return uploadJob.uploadLatch;
    }

    public static String getJobId(UploadVideoJob uploadJob) {
        return uploadJob.jobId;
    }

    public static String getUploadUrl(UploadVideoJob uploadJob) {
        return uploadJob.uploadUrl;
    }

    public static SubmitContentModel getSubmitContentModel(UploadVideoJob uploadJob) {
        return uploadJob.submitContentModel;
    }

    public static void setVideoPath(UploadVideoJob uploadJob, String videoPath) {
        uploadJob.videoPath = videoPath;
    }

    public static void notifyUploadFailure(UploadVideoJob uploadJob, String message) {
        uploadJob.showMessage(message);
    }

    public static void notifySubmitFailure(UploadVideoJob uploadJob, String message) {
        uploadJob.showMessage(message);
    }

}

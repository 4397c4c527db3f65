/*
 * Submits one piece of content through the submission service as a network-requiring, persisted
 * background job, then reports the outcome on the EventBus. A job is built either from a draft or
 * from a ready model; onRun injects the services and sends the model, with success routed to
 * onSubmitSuccess and errors to onSubmitFailure. Success also deletes a temporary file under the
 * app cache and posts a message naming the target channels or the drafts label.
 */
package com.weldatra.advodroid.job.useractions;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;
import api.client.ApiErrorHandler;
import api.network.program.SubmissionRequests;
import api.error.ApiError;
import com.weldatra.advodroid.api.upload.UploadResponse;
import app.analytics.EventTracker;
import app.compose.util.FileCacheUtils;
import app.roles.ContentPermissions;
import app.submit.SubmitContentModel;
import app.submit.SubmitDraft;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SubmitContentEvent;
import jobs.BaseJob;
import com.weldatra.advodroid.job.base.JobConfig;
import queue.JobBuilder;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SubmitContentJob extends BaseJob {

    /**
     * The injected fields are transient, and no constructor fills them, so they stay null until
     * the injection call at the start of onRun.
     */
    @Inject transient SubmissionRequests contentService;
    @Inject transient CacheManager cacheManager;
    @Inject transient ContentPermissions jobTracker;

    /**
     * Deleted after a successful submission, but only when it lies under the cache directory.
     */
    public transient File tempFile;
    public SubmitContentModel submitContentModel;

    public SubmitContentJob(SubmitDraft draft) {
        super(new JobBuilder(JobConfig.DEFAULT_GROUP)
                .requireNetwork()
                .persist()
                .setTag("submit_content_action"));

        // Copies the draft's fields into a fresh model; the link and image path come from the
        // draft's getters rather than its fields.
        this.submitContentModel = new SubmitContentModel(draft.channelIds, draft.type, draft.title,
                draft.description, draft.getLinkUrl(), draft.backgroundImageUrl, draft.getImagePath(), draft.borderColor,
                draft.commentsEnabled, draft.allowSharing, draft.allowDownload, draft.layoutId);
    }

    public SubmitContentJob(SubmitContentModel submitContentModel) {
        super(new JobBuilder(JobConfig.DEFAULT_GROUP)
                .requireNetwork()
                .persist()
                .setTag("submit_content_action"));

        this.submitContentModel = submitContentModel;
    }

    @Override
    public void onRun() {
        WeldaTraApplication.getAppComponent().injectSubmitContentJob(this);

        contentService.submitContent(jobTracker, submitContentModel,
            (uploadResponse) -> onSubmitSuccess(uploadResponse),
            new ApiErrorHandler() {
                @Override
                public void handleError(ApiError apiError) {
                    // Base error handling runs first, then the failure event is posted.
                    super.handleError(apiError);
                    reportSubmitFailure(SubmitContentJob.this);
                }
            });
    }


    /**
     * With channel ids c1 and c2 whose cached names are News and Sports, the result is the
     * completed-upload text filled with News,\nSports; a draft publication state returns the
     * drafts string instead.
     */
    public final String buildSuccessMessage(String publicationState) {
        if (StringUtils.isEqual(submitContentModel.publicationState, "draft")) {
            return getContext().getString(R.string.drafts);
        } else {
            List<String> channelPath = new ArrayList<>();
            for (int i = 0; i < submitContentModel.channelIds.size(); i++) {
                channelPath.add(cacheManager.getChannelName(submitContentModel.channelIds.get(i)));
            }

            return String.format(getContext().getString(R.string.uploading_completed_message),
                    StringUtils.join(channelPath, ",\n"));
        }
    }

    public final void deleteTempFile() {
        if (tempFile != null && tempFile.exists()) {
            String path = FileCacheUtils.getCachePath(getContext());

            // The prefix check limits deletion to files inside the app cache path; a file anywhere
            // else is left in place.
            if (StringUtils.startsWith(tempFile.getPath(), path)) {
                tempFile.delete();
            }
        }
    }

    public final void onSubmitSuccess(UploadResponse uploadResponse) {
        deleteTempFile();
        trackEvent("ADV:Submit:success");
        EventBus.getDefault().post(new SubmitContentEvent(submitContentModel, SubmitContentEvent.Status.SUCCESS, buildSuccessMessage(submitContentModel.publicationState)));
    }

    public final void trackEvent(String eventName) {
        EventTracker.trackEvent(eventName);
    }

    public final void onSubmitFailure() {
        trackEvent("ADV:Submit:error");
        EventBus.getDefault().post(new SubmitContentEvent(submitContentModel, SubmitContentEvent.Status.FAILURE));
    }

    public static void reportSubmitFailure(SubmitContentJob submitContentJob) {
        submitContentJob.onSubmitFailure();
    }
}

/*
 * Submits an image post once onImagesReady is called with uploaded image ids, after drawing any
 * photo-editor entities into the edited images. q injects permissions and, when a restored job has
 * no submit model, loads one from the job repository. It then rewrites each edited image and its
 * entry in selectedImagePaths and calls super.q. The job registers itself as the parent's
 * ImagesSubmittedListener, so ready images flow into submitImages. That request is kept in
 * imageRequest so that p can cancel it. handleUploadSuccess builds the completion message, posts
 * two EventBus events and shows the message.
 */
package com.weldatra.advodroid.job.useractions;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import api.client.ApiErrorHandler;
import api.client.GsonRequest;

import app.analytics.EventTracker;
import app.mediapicker.SelectedMedia;
import app.roles.ContentPermissions;
import app.storage.UriPathResolver;
import app.submit.SubmitContentModel;
import app.util.ShareFilesKt;

import org.apache.commons.lang3.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.ImageEntity;
import com.weldatra.advodroid.mediaPicker.stickers.widget.entity.MotionEntity;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public final class SubmitImageJob extends UploadImagesJob implements UploadImagesJob.ImagesSubmittedListener {
    @Inject
    public transient ContentPermissions configurationReader;
    /**
     * Holds the in-flight submit request; submitImages sets it, and p clears it after cancelling.
     */
    public GsonRequest imageRequest;

    /**
     * Both constructors register the job as its own listener, so onImagesReady reaches
     * submitImages.
     */
    public SubmitImageJob(SubmitContentModel submitContentModel, String jobTag, boolean isModified) {
        super(submitContentModel, jobTag, isModified);
        setImageUploadJobListener(this);
    }

    /**
     * Builds the job without a submit model; q then loads one from the job repository under the
     * job tag when isRestored() returns true.
     */
    public SubmitImageJob(String jobTag, boolean isModified) {
        super(jobTag, isModified);
        setImageUploadJobListener(this);
    }

    @Override
    public void onImagesReady(List<String> imageIds, String selectedImagePath) {
        submitImages(imageIds);
    }

    public final void submitImages(List<String> imageIds) {
        timber.log.Timber.d("Submitting image");
        // Reports the submitting step with a status string before the request is sent; the error
        // handler and handleUploadSuccess report the same step again with their outcome.
        postUploadError(AppConstants.UploadStep.SUBMITTING, c().getString(R.string.submission_state_submitting));
        // The success lambda passes the same imageIds list on as uploadedLinks, so the success
        // event uses the first id.
        imageRequest = getSubmitContentService().uploadImages(getConfigurationReader(), getSubmitContentModel(), imageIds,
                response -> handleUploadSuccess(this, imageIds, (NetworkResponse) response), new ApiErrorHandler() {
                    @Override
                    public void handleError(VolleyError error) {
                        super.handleError(error);
                        timber.log.Timber.d("Submitting image for job %s error : %s", getJobTag(), error.getMessage());
                        postUploadError(AppConstants.UploadStep.SUBMITTING, error);
                        EventTracker.trackEvent("ADV:Submit:error");
                        // Qualified with SubmitImageJob.this to reach the job from inside the
                        // anonymous handler.
                        SubmitImageJob.this.showMessage(WeldaTraApplication.getInstance().getString(R.string.post_submission_failure));
                    }
                });
    }

    @Override
    public void p(int cancelReason, Throwable throwable) {
        // super.p runs first. Any pending submit request is then cancelled and the field nulled,
        // so a second call skips it.
        super.p(cancelReason, throwable);
        if (imageRequest != null) {
            imageRequest.cancel();
            imageRequest = null;
        }
    }

    @Override
    public void q() throws FileNotFoundException, InterruptedException, ExecutionException{
        WeldaTraApplication.getAppComponent().injectSubmitImageJob(this);
        // Only a restored job that lacks its model reads the repository; blockingGet waits on this
        // thread for the stored status.
        if (!hasSubmitContentModel() && isRestored()) {
            // Restore the submit model stored under this job's tag
            UploadContentJobModel uploadContentJobModel  = getJobRepository().getUploadStatus(getJobTag()).blockingGet();

            // With no stored status there is nothing to submit, so q returns before super.q runs.
            if (uploadContentJobModel == null) {
                return;
            }

            setSubmitContentModel(uploadContentJobModel.submitContentModel);
        }

        if (hasSubmitContentModel()) {
            // Draw the photo editor's entities into each edited image
            if (getSubmitContentModel().imageModels != null && !getSubmitContentModel().imageModels.isEmpty()) {
                for (SelectedMedia mediaModel : getSubmitContentModel().imageModels) {
                    Item imageItem = mediaModel.getItem();
                    // Only images that carry editor entities are redrawn; the others keep their
                    // original URI and path.
                    if (imageItem != null && imageItem.getEntities() != null && !imageItem.getEntities().isEmpty()) {
                        // The redraw happens only when getEffectsPath is null or the xm.m_2.x
                        // check passes on it; otherwise the image is left as it is.
                        if (imageItem.getEffectsPath() == null || xm.m_2.x(imageItem.getEffectsPath())) {
                            // get() blocks until Glide delivers the bitmap and can throw
                            // ExecutionException or InterruptedException, which q declares.
                            Bitmap bitmap = Glide.with(c()).asBitmap()
                                    .load(imageItem.getUri())
                                    .apply(new q9.i_2().W(imageItem.getWidth(), imageItem.getHeight()).Z(Priority.HIGH).m())
                                    .submit()
                                    .get();

                            // The canvas draws straight onto the loaded bitmap, so each entity's
                            // draw changes that bitmap.
                            Canvas canvas = new Canvas(bitmap);
                            for (MotionEntity entity : imageItem.getEntities()) {
                                // Only ImageEntity instances are loaded and drawn; other
                                // MotionEntity types in the list are passed over here.
                                if (entity instanceof ImageEntity) {
                                    Bitmap sticker = Glide.with(c()).asBitmap()
                                            .load(((ImageEntity) entity).getImageUrl())
                                            .apply(new q9.i_2().Z(Priority.HIGH))
                                            .submit()
                                            .get();
                                    ((ImageEntity) entity).setBitmap(sticker);
                                    entity.draw(canvas, null, false);
                                }
                            }

                            // The name is the current time in milliseconds plus a suffix, for
                            // example 12345_with_effects.png.
                            File file = new File(ShareFilesKt.getImagesDir(), String.format("%d_with_effects.png", System.currentTimeMillis()));
                            // Written as PNG; PNG is lossless, so Android ignores the quality
                            // value of 100.
                            ShareFilesKt.saveBitmap(file, bitmap, Bitmap.CompressFormat.PNG, 100);
                            Item newItem = Item.Companion.copyWithUri(imageItem, Uri.fromFile(file));
                            mediaModel.setItem(newItem);

                            String originalPath =  UriPathResolver.INSTANCE.getPath(c(), imageItem.getUri());
                            String editedPath =  UriPathResolver.INSTANCE.getPath(c(), Uri.fromFile(file));
                            // The original path is replaced by the edited path at the same index,
                            // which keeps the order. Example: [a, b, c] with b edited becomes [a,
                            // b', c].
                            int pathIndex = getSubmitContentModel().selectedImagePaths.indexOf(originalPath);
                            getSubmitContentModel().selectedImagePaths.remove(pathIndex);
                            getSubmitContentModel().selectedImagePaths.add(pathIndex, editedPath);
                        }
                    }
                }
            }
        }
        // super.q runs on every path that does not return early, whether or not any image was
        // redrawn.
        super.q();
    }

    public final ContentPermissions getConfigurationReader(){
        return configurationReader;
    }

    /**
     * Static and given the job explicitly, so the success lambda passes this.
     */
    public static final void handleUploadSuccess(SubmitImageJob submitImageJob, final List<String> uploadedLinks, NetworkResponse uploadResponse) {
        EventTracker.trackEvent("ADV:Submit:success");
        timber.log.Timber.d("Submitting image for job " + submitImageJob.getJobTag() + " response");
        // Starts with the drafts string and keeps it when publicationState is exactly draft; a
        // null state counts as not draft under StringUtils.equals.
        String message = submitImageJob.c().getString(R.string.drafts);
        if (!StringUtils.equals("draft", submitImageJob.getSubmitContentModel().publicationState)) {
            // Resolve each channel id to its name for the completion message
            List channelNames = (List) Observable.fromIterable(submitImageJob.getSubmitContentModel().channelIds)
                    .map(channelId -> submitImageJob.getCacheManager().getChannelName(channelId))
                    .toList()
                    .blockingGet();
            // Names are joined with a comma and a newline, so channels named News and Sports give
            // News,\nSports inside the completed message.
            message = String.format(submitImageJob.c().getString(R.string.uploading_completed_message),
                    StringUtils.join(channelNames, ",\n"));
        }

        submitImageJob.postUploadError(AppConstants.UploadStep.SUBMITTING, message);
        EventBus.getDefault().post(new UploadingContentEvent(true, submitImageJob.getJobTag(), SubmissionContentType.IMAGE));
        // The event carries a new model with the first uploaded id, empty strings and false flags
        // for the other fields, and the original publication state; an empty uploadedLinks list
        // makes get(0) throw.
        EventBus.getDefault().post(new SubmitContentEvent(new SubmitContentModel(submitImageJob.getSubmitContentModel().channelIds, SubmissionContentType.IMAGE, submitImageJob.getSubmitContentModel().title, submitImageJob.getSubmitContentModel().description, uploadedLinks.get(0), "", "", "", false, false, false, submitImageJob.getSubmitContentModel().publicationState),
                SubmitContentEvent.Status.SUCCESS, null));
        submitImageJob.showMessage(message);
        // cleanupAfterFailure is also called on this success path, after the message is shown.
        submitImageJob.cleanupAfterFailure();
    }
}

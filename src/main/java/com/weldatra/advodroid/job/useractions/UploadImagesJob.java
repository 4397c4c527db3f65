/*
 * Uploads a submission's selected images to upload URLs supplied by the server and collects the
 * resulting public URLs, as a persisted queue job. execute() injects the services, records the job
 * in the upload queue or reloads its model from there, and asks the server for the URLs. It then
 * blocks on a CountDownLatch. uploadAllImages() sends the images one at a time: a PublishSubject
 * receives the next index after each finished upload, and the listener gets publicUrls once the
 * index passes the last image. Progress and errors reach the UI as UploadingContentEvent posts on
 * EventBus, and the error callbacks count the latch down so execute() can return.
 */
package com.weldatra.advodroid.job.useractions;

import android.net.Uri;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.AppConstants.UploadStep;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ImageUploadUrls;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.SubmissionContentType;

import app.compose.util.MediaUtils;
import app.analytics.EventTracker;
import app.submit.SubmitContentModel;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.client.GsonRequest;
import api.network.program.ProgramContentRequests;
import api.network.program.ProgramApi2;
import api.network.program.SubmissionRequests;

import upload.queue.UploadContentQueue;

import api.error.ApiError;
import com.android.volley.Request;
import com.weldatra.advodroid.api.upload.UploadResponse;

import jobs.BaseJob;
import jobs.JobPriority;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import queue.JobBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

/**
 * Every non-transient field is kept with the persisted job, so a restored job resumes with the
 * same tag, silent flag and byte counters.
 */
public abstract class UploadImagesJob extends BaseJob implements ActionMarker {

    /**
     * Called from the upload loop after the last image. The second argument is the first selected
     * image path, not a server id.
     */
    public interface ImagesSubmittedListener {
        void onImagesReady(List<String> publicImageUrls, String uploadId);
    }

    /**
     * The injected services are transient and stay null until execute() runs the component
     * injection. Any method that uses them before that will fail.
     */
    @Inject
    public transient CacheManager mCacheManager;

    @Inject
    public transient ProgramContentRequests mContentService;

    @Inject
    public transient SubmissionRequests mSubmitContentService;

    @Inject
    public transient UploadContentQueue mJobRepository;

    @Inject
    public transient ProgramApi2 uploadStore;

    /**
     * Replaced in execute() by the copy stored in the queue when the job is restored.
     */
    public SubmitContentModel mSubmitContentModel;

    /**
     * Key of this job's queue entry, and carried by every event the job posts.
     */
    public String mJobTag;
    /**
     * True when a queue entry already exists. execute() then reads the model from the queue
     * instead of enqueuing it again.
     */
    public final boolean mIsRestored;

    /**
     * Created with a count of 1 in execute(), which waits on it. Only the first countDown has an
     * effect, so several error callbacks firing together are harmless.
     */
    public CountDownLatch latch;
    /**
     * Kept so that cancelRequests() can cancel whatever is in flight. uploadRequest only holds the
     * upload of the image currently being sent.
     */
    public GsonRequest submitRequest, linkPreviewRequest;
    public Request uploadRequest;
    /**
     * Expected to hold one entry per selected image, in the same order, because entry i is used
     * for image i.
     */
    public List<ImageUploadUrls> uploadUrls = new ArrayList<>();
    /**
     * Filled in upload order. In silent mode each entry is the URL returned by the link preview
     * rather than the upload link's public URL.
     */
    public final List<String> publicUrls = new ArrayList<>();
    public ImagesSubmittedListener imageUploadJobListener;

    /** Not kept with the persisted job: the queue stores jobs serialized, and a read job gets a new one. */
    public transient CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Suppresses progress and status events, records the job as ARTICLE content, and adds a link
     * preview lookup after each upload.
     */
    public boolean silent;
    /**
     * Only set for a single image, where it is the file length. uploadedBytes is the latest
     * bytesWritten, and the two give the percentage.
     */
    public long totalBytes;
    public long uploadedBytes;

    public UploadImagesJob(SubmitContentModel model, String id, boolean isRestored) {
        this(id, isRestored);
        setSubmitContentModel(model);
    }

    public UploadImagesJob(SubmitContentModel submitContentModel, String jobTag, boolean isRestored, boolean isSilent) {
        this(submitContentModel, jobTag, isRestored);
        silent = isSilent;
    }

    public UploadImagesJob(String jobTag, boolean isRestored) {
        // The builder makes the job persistent and tags it with jobTag, which is the same key the
        // queue entry uses.
        super(new JobBuilder(JobPriority.UPLOAD)
                .persist().addTags(jobTag));
        mJobTag = jobTag;
        mIsRestored = isRestored;
    }

    /**
     * Java serialization hook. The transient disposables would be null after deserialization, and
     * cancelRequests() and uploadAllImages() use that field without a null check.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        disposables = new CompositeDisposable();
    }

    public void setImageUploadJobListener(ImagesSubmittedListener listener) {
        imageUploadJobListener = listener;
    }

    /**
     * Each request is null until its step has started. Disposing the composite also stops the
     * upload loop, and RxJava disposes at once anything added to a disposed CompositeDisposable.
     */
    public void cancelRequests() {
        if (submitRequest != null) {
            submitRequest.cancel();
        }
        if (uploadRequest != null) {
            uploadRequest.cancel();
        }
        if (linkPreviewRequest != null) {
            linkPreviewRequest.cancel();
        }
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Removes each selected image from the device. It is called on cancel and after an API error.
     */
    public void deleteLocalFiles() {
        for (String localFile : getSubmitContentModel().selectedImagePaths) {
            MediaUtils.deleteFile(MediaUtils.toFile(localFile));
        }
    }

    /**
     * Calls scheduleUpload for this tag with an empty second argument and does not wait for it.
     * The latch check is needed because execute() can call this before creating the latch, when
     * the single image file is missing.
     */
    public void cleanupAfterFailure() {
        mJobRepository.scheduleUpload(mJobTag, "")
                .subscribe();
        if (latch != null) {
            latch.countDown();
        }
        deleteLocalFiles();
    }

    public CacheManager getCacheManager() {
        return mCacheManager;
    }

    public boolean isRestored() {
        return mIsRestored;
    }

    public ProgramContentRequests getContentService() {
        return mContentService;
    }

    public UploadContentQueue getJobRepository() {
        return mJobRepository;
    }

    public String getJobTag() {
        return mJobTag;
    }

    public SubmitContentModel getSubmitContentModel() {
        return mSubmitContentModel;
    }

    public SubmissionRequests getSubmitContentService() {
        return mSubmitContentService;
    }

    public boolean hasSubmitContentModel() {
        return mSubmitContentModel != null;
    }

    public void setSubmitContentModel(SubmitContentModel model) {
        mSubmitContentModel = model;
    }

    /**
     * Picks the event from the runtime type of object. An ApiErrorResponse gives a verification
     * error and cleanup. An Exception gives an upload error that carries the first image path,
     * with no cleanup and no latch release. Anything else, such as the progress string from
     * uploadAllImages, is posted as a status message via object.toString().
     */
    public void postUploadError(AppConstants.UploadStep uploadStep, Object object) {
        if (object instanceof ApiErrorResponse) {
            EventBus.getDefault().post(
                    new UploadingContentEvent(
                            true,
                            getApplicationContext()
                                    .getString(R.string.parameters_verification),
                            false,
                            mJobTag,
                            "",
                            "",
                            getSubmitContentModel().description,
                            getSubmitContentModel().description,
                            getSubmitContentModel().channelIds,
                            uploadStep,
                            SubmissionContentType.IMAGE
                    )
            );
            // cleanupAfterFailure counts the latch down, so an ApiErrorResponse from a non-200
            // upload lets execute() return.
            cleanupAfterFailure();
        } else if (object instanceof Exception) {
            EventBus.getDefault().post(
                    new UploadingContentEvent(
                            true,
                            getApplicationContext()
                                    .getString(R.string.uploading_error_message),
                            true,
                            mJobTag,
                            "",
                            getSubmitContentModel().selectedImagePaths.get(0),
                            getSubmitContentModel().description,
                            getSubmitContentModel().description,
                            getSubmitContentModel().channelIds,
                            uploadStep,
                            SubmissionContentType.IMAGE
                    )
            );
        } else {
            // Silent jobs post no status messages, only errors.
            if (!silent) {
                EventBus.getDefault().post(
                        new UploadingContentEvent(
                                false,
                                object.toString(),
                                mJobTag,
                                getSubmitContentModel().description,
                                getSubmitContentModel().selectedImagePaths.get(0),
                                uploadStep,
                                SubmissionContentType.IMAGE
                        )
                );
            }
        }
    }

    /**
     * Single.create defers the work, so the upload request starts only when the loop subscribes.
     * The Single succeeds only on a 200 status. In silent mode it waits for the link preview
     * before deciding.
     */
    public Single<UploadResponse> createUploadSingle(final ImageUploadUrls uploadLink, final String contentUri, final int index) {
        Timber.Forest.d("Uploading Image");
        return Single.create(single -> {

            // Overwritten for each image, so cancelRequests() reaches only the current transfer.
            uploadRequest = mSubmitContentService.uploadFile(uploadLink.getUrl(),
                    new File(contentUri),
                    (bytesWritten, totalSize, done) -> {
                        // When the job is cancelled, onCancel runs, execute() is released, and the
                        // RuntimeException is thrown out of the progress callback.
                        if (isCancelled()) {
                            onCancel(3, null);
                            latch.countDown();
                            throw new RuntimeException();
                        }else if (getSubmitContentModel().selectedImagePaths.size() == 1) {
                            uploadedBytes = bytesWritten;
                            if (!silent) {
                                EventBus.getDefault()
                                        .post(new UploadingContentEvent(totalBytes, uploadedBytes, getSubmitContentModel().description,
                                                getSubmitContentModel().selectedImagePaths, contentUri, mJobTag, UploadStep.UPLOADING_IMAGE,
                                                SubmissionContentType.IMAGE));
                            }
                            Timber.Forest.d("Image upload progress: %d", (int) (((float) uploadedBytes / totalBytes) * 100));
                        } else if (!silent) {
                            EventBus.getDefault()
                                    .post(new UploadingContentEvent(getSubmitContentModel().selectedImagePaths.size(), publicUrls.size()+1, getSubmitContentModel().description,
                                            getSubmitContentModel().selectedImagePaths, contentUri, mJobTag, UploadStep.UPLOADING_IMAGE,
                                            SubmissionContentType.IMAGE));
                        }
                    },
                    uploadResponse -> {
                        if (silent) {
                            // In silent mode the status check is delayed until the preview
                            // returns, so the next image starts only after the preview request
                            // ends.
                            linkPreviewRequest = mSubmitContentService.getLinkPreview(uploadLink.getPublicUrl(),
                                    linkResponse -> {
                                        // Added before the status check, so a non-200 upload still
                                        // contributes an entry.
                                        publicUrls.add(linkResponse.getUrl());
                                        // Only a 200 response lets the loop move on; any other
                                        // status fails the Single and posts the error.
                                        if (uploadResponse.statusCode == 200) {
                                            if (!single.isDisposed()) single.onSuccess(uploadResponse);
                                            Timber.Forest.d("upload image article successful");
                                        } else {
                                            if (!single.isDisposed()) single.onError(new Exception(uploadResponse.toString()));
                                            postUploadError(UploadStep.UPLOADING_IMAGE, new ApiErrorResponse(uploadResponse.toString(), uploadResponse.statusCode));
                                        }
                                    }, new ApiErrorHandler() {
                                        @Override
                                        public void handleError(ApiError error) {
                                            // A failed preview reports a SUBMITTING error and
                                            // releases execute(). The Single itself gets no signal
                                            // here.
                                            super.handleError(error);
                                            Timber.Forest.d("Submitting image for job %s error : %s", getJobTag(), error.getMessage());
                                            postUploadError(UploadStep.SUBMITTING, error);
                                            EventTracker.trackEvent("ADV:Submit:error");
                                            latch.countDown();
                                        }
                                    });
                        } else {
                            // imageModels is assumed to be indexed like selectedImagePaths. The
                            // caption of model i is set to image i's public URL.
                            publicUrls.add(uploadLink.getPublicUrl());
                            if (!getSubmitContentModel().imageModels.isEmpty()) {
                                getSubmitContentModel().imageModels.get(index).setCaption(uploadLink.getPublicUrl());
                            }
                            if (uploadResponse.statusCode == 200) {
                                // The isDisposed checks skip signalling after a cancel has
                                // disposed the subscription.
                                if (!single.isDisposed()) single.onSuccess(uploadResponse);
                                Timber.Forest.d("upload successful");
                            } else {
                                if (!single.isDisposed()) single.onError(new Exception(uploadResponse.toString()));
                                postUploadError(UploadStep.UPLOADING_IMAGE, new ApiErrorResponse(uploadResponse.toString(), uploadResponse.statusCode));
                            }
                        }
                    },
                    new ApiErrorHandler() {
                        @Override
                        public void handleError(ApiError error) {
                            // Failing the Single sets the loop's failure flag. Its doFinally then
                            // posts a second, generic upload error.
                            super.handleError(error);
                            if (!single.isDisposed()) {
                                single.onError(error);
                            }
                            postUploadError(UploadStep.UPLOADING_IMAGE, error);
                            Timber.Forest.d("Job " + getJobTag() + " error : " + error.getMessage());
                            latch.countDown();
                        }
                    }
            );
        });
    }

    /**
     * Runs only when the server returned exactly one upload URL per selected image. Any other
     * count reports an error and releases execute().
     */
    public void uploadAllImages() {
        // The URL count is compared with selectedImagePaths, because entry i of each list is
        // paired for the upload.
        if (uploadUrls.size() == getSubmitContentModel().selectedImagePaths.size()) {
            PublishSubject<Integer> source = PublishSubject.create();
            // Shared by the callbacks of every image. Once set, doFinally stops feeding indices,
            // so no later image is uploaded.
            AtomicBoolean failure = new AtomicBoolean();

            // A String takes the status branch of postUploadError, posting the in-progress message
            // unless the job is silent.
            postUploadError(UploadStep.UPLOADING_IMAGE, getApplicationContext().getString(R.string.uploading_in_progress_message));

            if (!silent) {
                EventBus.getDefault()
                        .post(new UploadingContentEvent(totalBytes, uploadedBytes, getSubmitContentModel().description,
                                getSubmitContentModel().selectedImagePaths, getSubmitContentModel().selectedImagePaths.get(0), mJobTag, UploadStep.UPLOADING_IMAGE,
                                SubmissionContentType.IMAGE));
            }
            // Each finished upload pushes the next index into the subject until all images are sent
            Consumer<Integer> loop = new Consumer<Integer>() {
                @Override
                public void accept(Integer index) {
                    // Indices run from 0 to the image count. With 3 images, indices 0, 1 and 2
                    // upload and index 3 goes to the listener branch.
                    if (index < getSubmitContentModel().selectedImagePaths.size()) {
                        disposables.add(createUploadSingle(uploadUrls.get(index), getSubmitContentModel().selectedImagePaths.get(index), index)
                                .doOnError(error -> failure.set(true))
                                .doFinally(() -> {
                                    if (!failure.get()) {
                                        source.onNext(index + 1);
                                    } else {
                                        postUploadError(UploadStep.UPLOADING_IMAGE, new Exception());
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        (response) -> {
                                            Timber.Forest.d("Uploaded link " + uploadUrls.get(index));
                                        },
                                        (error) -> {
                                            failure.set(true);
                                            Timber.Forest.d("Failed link " + uploadUrls.get(index));
                                            showMessage(WeldaTraApplication.getInstance().getString(R.string.post_submission_failure));
                                        }
                                )
                        );
                    } else if (publicUrls.size() > 0) {
                        if (imageUploadJobListener != null) {
                            imageUploadJobListener.onImagesReady(publicUrls, getSubmitContentModel().selectedImagePaths.get(0));
                        }
                    }
                }
            };
            // The subscription must exist before onNext(0), because a PublishSubject does not
            // replay items and index 0 would be lost. Errors raised by the loop consumer go to
            // ErrorLogger.
            disposables.add(source.subscribe(loop, ErrorLogger.INSTANCE));

            source.onNext(0);

        } else {
            // A count mismatch reports a generic link error and releases execute().
            postUploadError(UploadStep.GETTING_LINK, new Exception());
            latch.countDown();
        }
    }

    /**
     * Stops any request in flight and the upload loop, then deletes the local image files.
     */
    @Override
    public void onCancel(int cancelReason, Throwable throwable) {
        cancelRequests();
        deleteLocalFiles();
        Timber.Forest.d("Job %s canceled", mJobTag);
    }

    /** The queue's run call, with the exceptions of this job's work. */
    @Override
    public void q() throws FileNotFoundException, InterruptedException, ExecutionException {
        execute();
    }

    @Override
    public void execute() throws FileNotFoundException, InterruptedException, ExecutionException {
        // Must run first, because every service used below is a transient injected field.
        WeldaTraApplication.getAppComponent().injectUploadImagesJob(UploadImagesJob.this);

        // A new job stores its model in the queue as IMAGE content, or as ARTICLE when silent. The
        // store is started without waiting for its result.
        if (!isRestored()) {
            String submissionContentType = SubmissionContentType.IMAGE.getValue();
            if (silent) {
                submissionContentType = SubmissionContentType.ARTICLE.getValue();
            }
            getJobRepository().enqueueUpload(new UploadContentJobModel(getSubmitContentModel(), null, null, mJobTag, submissionContentType))
                    .subscribe();
        } else {
            // A restored job blocks until the queue lookup returns. With no stored model there is
            // nothing to upload and the job ends.
            UploadContentJobModel model = getJobRepository().getUploadStatus(mJobTag).blockingGet();
            if (model != null) {
                setSubmitContentModel(model.submitContentModel);
            } else {
                return;
            }
        }

        // Uploading needs a model with at least one image path. Otherwise the job only calls
        // scheduleUpload with an empty argument.
        if (hasSubmitContentModel() && getSubmitContentModel().selectedImagePaths != null
                && getSubmitContentModel().selectedImagePaths.size() > 0) {
            uploadedBytes = 0;
            // The file size is only measured for a single image, because several images report
            // progress by count.
            if (getSubmitContentModel().selectedImagePaths.size() == 1) {
                File sourceImage = MediaUtils.Companion.getFileFromUri(Uri.parse(getSubmitContentModel().selectedImagePaths.get(0)));
                // A path that no longer resolves to a file ends the job before any request, while
                // latch is still null.
                if (sourceImage == null) {
                    EventBus.getDefault().post(new SubmitContentEvent(SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE));
                    cleanupAfterFailure();
                    return;
                } else {
                    totalBytes += sourceImage.length();
                }
            }

            // Created before the request, because its callbacks count the latch down.
            latch = new CountDownLatch(1);
            // Asks the server for one upload URL per image path. On success the URLs are stored
            // and the sequential upload begins.
            submitRequest = getContentService().uploadImageUrls(getSubmitContentModel().selectedImagePaths, imageUploadUrls -> {
                        uploadUrls = imageUploadUrls.getUrls();
                        uploadAllImages();
                    },
                    new ApiErrorHandler() {
                        @Override
                        public void handleError(ApiError error) {
                            super.handleError(error);
                            Timber.Forest.d("Job %s error : %s", getJobTag(), error.getMessage());
                            postUploadError(UploadStep.GETTING_LINK, error);
                            showMessage(WeldaTraApplication.getInstance().getString(R.string.post_submission_failure));
                            latch.countDown();
                        }
                    });
            try {
                // Interruption ends the wait and is passed on to the caller.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
                throw e;
            }

        } else {
            // Reached when there is no model or no image path, so nothing is uploaded and the
            // latch is never created.
            getJobRepository().scheduleUpload(mJobTag, "")
                    .subscribe();
        }
    }
}

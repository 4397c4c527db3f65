/*
 * Updates an existing post on the server and then refreshes the local feed, keeping q blocked on a
 * CountDownLatch of one until a callback chain finishes or fails. A post in draft or archived
 * state first goes through publishContent and is then submitted; a post in any other state is
 * submitted directly. After submission, a non-published post's returned feed is cached and saved
 * with a toast. A published post goes through publishContent, is fetched again and is then saved.
 * Each request error and the fetch error post a SnackBarEvent whose retry action enqueues a fresh
 * job, and release the latch; save errors only release it.
 */
package com.weldatra.advodroid.job.useractions;

import android.widget.Toast;

import com.page.society.android.R;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.SnackBarEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;

import api.client.ApiErrorHandler;
import api.network.program.SubmissionRequests;

import app.compose.util.FeedCache;
import app.feed.cache.FeedCacheHelper;
import app.feed.data.FeedActions;
import app.feed.data.FeedRepository;
import jobs.BaseJob;
import jobs.ApiJobManagerHandler;
import jobs.JobPriority;
import app.roles.ContentPermissions;
import app.submit.SubmitContentModel;
import app.submit.SubmitDraft;
import ui.ToastUtils;
import app.web.JsonUtil;

import org.apache.commons.lang3.StringUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;

import com.birbit.android.jobqueue.Params;

import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpdateContentJob extends BaseJob {
    public SubmitContentModel contentModel;
    @Inject
    transient SubmissionRequests submissionRequests;
    @Inject
    transient FeedRepository feedRepository;
    @Inject
    transient ApiJobManagerHandler apiJobManagerHandler;
    @Inject
    transient ContentPermissions contentPermissions;
    @Inject
    transient FeedActions feedActions;

    /**
     * Copies the draft's fields into a new SubmitContentModel in the order that constructor takes
     * them.
     */
    public UpdateContentJob(SubmitDraft submitDraft) {
        super(new Params(JobPriority.DEFAULT)
                .requireNetwork()
                .persist().addTags("update_content_action"));
        contentModel = new SubmitContentModel(submitDraft.channelIds, submitDraft.type, submitDraft.title, submitDraft.description
                , submitDraft.borderColor, submitDraft.fallbackUrl, submitDraft.commentsEnabled,
                submitDraft.allowSharing, submitDraft.allowDownload, submitDraft.layoutId);
    }

    /**
     * Keeps the given model by reference; retryUpdate uses this constructor with the current
     * model.
     */
    public UpdateContentJob(SubmitContentModel submitContentModel) {
        super(new Params(JobPriority.DEFAULT)
                .requireNetwork()
                .persist().addTags("update_content_action"));
        contentModel = submitContentModel;
    }

    public String successMessage;

    {
        // The instance initializer runs for both constructors before their bodies;
        // handleFeedResult may later replace the text with one chosen by state.
        successMessage = WeldaTraApplication.getInstance().getString(R.string.post_update_success);
    }

    /**
     * Transient and created anew in q, so each run waits on a fresh count of one.
     */
    public transient CountDownLatch latch;

    @Override
    public void q() {
        // Created before any request is sent, since the callbacks count it down.
        latch = new CountDownLatch(1);
        // The services are null until this injection call.
        WeldaTraApplication.getAppComponent().injectTrackingJob(this);
        // Draft and archived posts reach submitUpdate only through onPublished, after
        // publishContent succeeds.
        if (StringUtils.equals(contentModel.publicationState, "draft")
            || StringUtils.equals(contentModel.publicationState, "archived")) {
            submissionRequests.publishContent(contentModel.contentId, contentModel.getPublicationAction(), contentPermissions,
                    response -> onPublished((NetworkResponse) response), new ApiErrorHandler() {
                        @Override
                        public void handleError(VolleyError error) {
                            super.handleError(error);
                            EventBus.getDefault().post(createFailureEvent());
                            latch.countDown();
                        }
                    });
        }
        else {
            submitUpdate();
        }
        try {
            // An interrupt restores the thread's flag, so q returns while callbacks may still be pending.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    private void onPublished(NetworkResponse uploadResponse) {
        submitUpdate();
    }

    public final void submitUpdate() {
        // The reply is parsed as Feed and passed to handleFeedResult; on error a failure event is
        // posted and the latch released.
        submissionRequests.submitModel(contentPermissions, contentModel, Feed.class,
                response -> handleFeedResult(response), new ApiErrorHandler() {
                    @Override
                    public void handleError(VolleyError error) {
                        super.handleError(error);
                        EventBus.getDefault().post(createFailureEvent());
                        latch.countDown();
                    }
                });
    }

    public final SnackBarEvent createFailureEvent() {
        return new SnackBarEvent(R.string.post_update_failure, R.color.post_submission_failure,
            R.color.feed_bg_color, R.string.retry, -2,
                () -> retryUpdate());
    }

    public final void retryUpdate() {
        // Enqueues a new job with the same model instead of rerunning this one, whose latch may
        // already be released.
        apiJobManagerHandler.getJobManager().addJob(new UpdateContentJob(contentModel));
    }

    public final void handleFeedResult(Feed serverResponse) {
        // A non-null reply in a state other than published is saved locally. A null reply in such
        // a state releases the latch at once. In the published state the reply is not read, and
        // the flow goes on to publishUpdate.
        if (serverResponse != null) {
            if (!StringUtils.equals(contentModel.publicationState, "published")) {
                saveFeedLocally(serverResponse);
            }
        } else if (!StringUtils.equals(contentModel.publicationState, "published")) {
            latch.countDown();
        }
        StateManager.refreshInteractionsCount();
        // For published posts the text is only stored here and shown later in onFeedLoaded; the
        // other states show their toast right away.
        if (StringUtils.equals(contentModel.publicationState, "published")) {
            successMessage = "Post has been published";
            publishUpdate();
        }
        else {
            if (StringUtils.equals(contentModel.publicationState, "draft")) {
                successMessage = "Post saved as Draft";
            }
            else if (StringUtils.equals(contentModel.publicationState, "archived")) {
                successMessage = "Post archived";
            }
            // For states other than published, draft or archived, the text from the instance
            // initializer is shown.
            ToastUtils.showToast(c(), successMessage, Toast.LENGTH_LONG);
        }
    }

    public final void publishUpdate() {
        submissionRequests.publishContent(contentModel.contentId, contentModel.getPublicationAction(), contentPermissions,
                response -> refreshAfterUpdate((NetworkResponse) response), new ApiErrorHandler() {
                    @Override
                    public void handleError(VolleyError error) {
                        super.handleError(error);
                        EventBus.getDefault().post(createFailureEvent());
                        latch.countDown();
                    }
                });
    }

    public final void refreshAfterUpdate(NetworkResponse uploadResponse) {
        fetchFeed();
    }

    public final void fetchFeed() {
        // Runs on the io scheduler; q stays blocked until the save path or onFetchError releases
        // the latch.
        feedRepository.getFeedSingle(contentModel.contentId)
                .subscribeOn(Schedulers.io())
                .subscribe(feed -> {
                    onFeedLoaded(feed);
                }, error -> {
                    onFetchError(error);
                });
    }

    public final void onFetchError(Throwable error) {
        timber.log.Timber.e("Request failed with %s", error.getLocalizedMessage());
        EventBus.getDefault().post(createFailureEvent());
        latch.countDown();
    }

    public final void onFeedLoaded(Feed feed) {
        // The toast is shown before saving, so it appears even if the save fails later.
        ToastUtils.showToast(c(), successMessage, Toast.LENGTH_LONG);
        saveFeedLocally(feed);
    }

    public final void saveFeedLocally(Feed feed) {
        // updateLocalFeed runs inside Single.create on the io scheduler and emits the feed it
        // received, which persistFeed then writes.
        Single.create(openIOEmitter -> {
            updateLocalFeed(feed, openIOEmitter);
        }).subscribeOn(Schedulers.io())
                .subscribe(feedLocal -> {
                    persistFeed((Feed) feedLocal);
                }, error -> {
                    onSaveError(error);
                });
    }

    public final void onSaveError(Throwable error) {
        timber.log.Timber.e(error);
        latch.countDown();
    }

    /**
     * Prepares the feed, then merges its attributes into the cached entry with the same content id
     * when one exists; otherwise the new feed itself is used. The EDIT event carries the merged
     * item as JSON, while the emitter gets the fresh feed, not the cached one.
     */
    public final void updateLocalFeed(Feed feed, SingleEmitter openIOEmitter) {
        String programId = StateManager.getAppStateProgramId();
        feed.initializeFeedItem();
        FeedCacheHelper.processFeed(feed, false, null, null, programId);
        Feed mPendingFeedItem = FeedCache.getInstance().getFeeds().get(contentModel.contentId);
        if (mPendingFeedItem != null) {
            mPendingFeedItem.setAttributes(feed.getAttributes());
        } else {
            mPendingFeedItem = feed;
        }
        EventBus.getDefault().post(new UpdateFeedItemEvent(AppConstants.ContentActionType.EDIT, JsonUtil.toJson(mPendingFeedItem), true));
        openIOEmitter.onSuccess(feed);
    }

    public final void persistFeed(Feed feed) {
        // The latch is released only after editFeed completes or fails.
        feedActions.editFeed(feed).subscribe(() -> {
            releaseLatch();
        }, error -> {
            onSaveError(error);
        });
    }

    /**
     * Releases the latch on the path where saving succeeds.
     */
    public final void releaseLatch() {
        latch.countDown();
    }
}

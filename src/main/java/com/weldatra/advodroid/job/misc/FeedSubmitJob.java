/*
 * Runs in the background after the user acts on a feed item, then tells the custom-tab receiver to
 * show it. The job needs the network but is not persisted. If a payload is present, it performs
 * that action on the item. If not, it fetches the item, prepares it, and saves it back. Either way
 * it broadcasts a feed update only on success; errors are just logged.
 */
package com.weldatra.advodroid.job.misc;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;

import app.feed.data.FeedRepository;

import app.feed.cache.FeedCacheHelper;

import jobs.BaseJob;
import jobs.JobPriority;

import io.reactivex.CompletableSource;

import com.birbit.android.jobqueue.Params;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Executes feed submit in the background, once the executing it performs open to display feed.
 */

public class FeedSubmitJob extends BaseJob {

    public String feedItemId;
    public String tabType;
    public String tabSource;
    public String tabTitle;
    public String tabUrl;
    /**
     * Chooses the path q takes: non-null means a direct action, null means fetch and edit.
     */
    public AppConstants.ContentActionType payload;

    /**
     * Transient and null until q injects it.
     */
    @Inject transient FeedRepository feedApi;


    public FeedSubmitJob(String feedItemId, String tabType, String tabSource, String tabTitle, String tabUrl, AppConstants.ContentActionType payload) {
        super(new Params(JobPriority.DEFAULT).requireNetwork());
        this.feedItemId = feedItemId;
        this.tabType = tabType;
        this.tabSource = tabSource;
        this.tabTitle = tabTitle;
        this.tabUrl = tabUrl;
        this.payload = payload;
    }

    /**
     * Sends the same update as openCustomTabAfterSubmit; each path subscribes its own method.
     */
    public final void openCustomTab() {
        CustomTabBroadcastReceiver.sendFeedUpdate(feedItemId, tabTitle, tabUrl, tabType, tabSource);
    }

    /**
     * Runs only after getFeedSingle has emitted the item. It initialises the item, processes it
     * for the current program id, and returns the edit call. The edit starts only when
     * flatMapCompletable subscribes to what this returns.
     */
    public final CompletableSource submitFeed(Feed feed) {
        feed.initializeFeedItem( );
        FeedCacheHelper.processFeed(feed, false, null, null, StateManager.getAppStateProgramId());
        return feedApi.editFeed(feed);
    }

    public final void openCustomTabAfterSubmit() {
        CustomTabBroadcastReceiver.sendFeedUpdate(feedItemId, tabTitle, tabUrl, tabType, tabSource);
    }

    public void q() {
        WeldaTraApplication.getAppComponent().injectMiscJob(this);

        if (payload != null) {
            // The subscription is not kept, so q returns before the request finishes.
            feedApi.performAction(feedItemId, null, payload).subscribe(this::openCustomTab, FeedSubmitJob::logSyncError);
        } else {
            feedApi.getFeedSingle(feedItemId).flatMapCompletable(this::submitFeed).subscribe(this::openCustomTabAfterSubmit, FeedSubmitJob::logSubmitError);
        }
    }


    /**
     * Logs at info level using only the localized message; logSubmitError below does the same for
     * the fetch-and-edit path.
     */
    public static void logSyncError(Throwable error) {
        Timber.i("Request failed with %s", error.getLocalizedMessage());
    }

    public static void logSubmitError(Throwable error) {
        Timber.i("Request failed with %s", error.getLocalizedMessage());
    }

}

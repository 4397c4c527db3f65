/*
 * Records that the user viewed a feed item, as a persisted, high-priority job that needs network.
 * execute injects its services, marks the item viewed in the in-memory FeedCache with a broadcast,
 * then posts a "view" reaction. On success, handleResponse parses the stored feed JSON, flags it
 * viewed, posts an UpdateFeedItemEvent and records the view in the repository. Server errors go to
 * an empty handler.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import app.feed.data.FeedRepository;

import app.feed.cache.FeedCacheHelper;

import jobs.JobPriority;

import api.network.program.ProgramApi2;

import jobs.BaseJob;
import queue.JobBuilder;
import queue.RetryConstraint;

import app.compose.util.FeedCache;

import app.web.JsonUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ContentViewedJob extends BaseJob {

    /**
     * Stored as plain strings; the feed travels as JSON in feedJson and is parsed only after a
     * successful reply.
     */
    public String contentUrl;
    public String userId;
    public String feedId;
    public String location;
    public String source;
    public String channel;
    public String position;
    public String title;
    public String feedJson;

    /**
     * Transient services, assigned by injectContentViewedJob at the start of execute.
     */
    @Inject
    transient ProgramApi2 contentService;
    @Inject
    transient FeedRepository feedRepository;

    public ContentViewedJob(String contentUrl,
                            String userId,
                            String feedId,
                            String location,
                            String feedJson,
                            String source,
                            String channel,
                            String position,
                            String title) {
        super(new JobBuilder(JobPriority.HIGH).persist().requireNetwork().addTag("content_viewed_job"));
        this.contentUrl = contentUrl;
        this.userId = userId;
        this.feedId = feedId;
        this.location = location;
        this.feedJson = feedJson;
        this.source = source;
        this.channel = channel;
        this.position = position;
        this.title = title;
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int i, int i1) {
        // No retry constraint is built here; the queue decides what a null result means.
        return null;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onCancel(int cancelReason, Throwable throwable) {

    }

    @Override
    public void execute() {
        WeldaTraApplication.getAppComponent().injectContentViewedJob(this);
        // The cache is updated before the network call, so the item shows as viewed even if the
        // post fails later.
        markFeedViewedInCache();
        // Success is routed to handleResponse, which does not read the result string.
        contentService.postReaction(userId,
                feedId,
                contentUrl,
                "view",
                this::handleResponse,
                new ApiErrorHandler() {
                    // Empty: a failed view post is neither logged nor undone in the cache.
                    @Override
                    public void onError(ApiErrorResponse error) {
                    }
                }
        );
    }

    /**
     * Does nothing when feedId is absent from FeedCache. Otherwise it updates the cached item
     * through FeedCacheHelper, sets its viewed flag, puts the same object back under feedId and
     * broadcasts a feed update with the title, source, channel and position.
     */
    public final void markFeedViewedInCache() {
        Feed feed = FeedCache.getInstance().getItems().get(feedId);
        if (feed != null) {
            FeedCacheHelper.updateFeedItemAsViewed(feed);
            feed.getAttributes().setIsViewed(true);
            FeedCache.getInstance().getItems().put(feedId, feed);
            CustomTabBroadcastReceiver.sendFeedUpdate(feedId,title, source, channel, position);
        }
    }

    private void handleResponse(String result) {
        // Works on a Feed parsed from feedJson, not on the object held in FeedCache.
        Feed feed = JsonUtil.fromJson(feedJson, Feed.class);
        // If parsing gives null or the feed has no attributes, no event is posted and no view is
        // recorded.
        if (feed != null && feed.getAttributes()!= null) {
            feed.getAttributes().setIsViewed(true);
            // The event carries the feed re-serialized with isViewed set, under the CONTENT_VIEWED
            // action type.
            EventBus.getDefault().post(new UpdateFeedItemEvent(AppConstants.ContentActionType.CONTENT_VIEWED, JsonUtil.toJson(feed), true));
            feedRepository.recordContentViewed(feed.getFeedItemId()).subscribe();
        }
    }

}

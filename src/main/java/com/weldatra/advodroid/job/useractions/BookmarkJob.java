/*
 * Sends a user's bookmark or unbookmark of a content item to the server as a persisted,
 * high-priority queued job that needs network. When the job is added, onAdded broadcasts a feed
 * update; execute then injects its two services and posts or deletes the "bookmark" reaction
 * according to the bookmarked flag. If the server call fails, the error handler writes the
 * opposite of the requested state into the feed repository through sendBookmarkRequest.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import app.feed.data.FeedRepository;

import jobs.BaseJob;
import jobs.JobPriority;

import api.network.program.ProgramApi2;

import queue.JobBuilder;

import javax.inject.Inject;

import app.web.JsonUtil;

public class BookmarkJob extends BaseJob {

    /**
     * Both services are filled by injectBookmarkJob at the start of execute; being transient, they
     * are left out of serialized job state.
     */
    @Inject
    transient ProgramApi2 contentService;
    @Inject
    transient FeedRepository feedRepository;

    /**
     * The job keeps plain strings and a flag, with the feed held as JSON in feedJson and parsed
     * only when a rollback is written.
     */
    public String contentId;
    public String userId;
    public String feedId;
    public String contentUrl;
    public boolean bookmarked;
    public String feedJson;

    /**
     * These four values are read only by the broadcast in onAdded.
     */
    public String source;
    public String location;
    public String position;
    public String title;

    public BookmarkJob(String id,
                       String userId,
                       String feedId,
                       String contentUrl,
                       boolean bookmarked,
                       String feedJson,
                       String source,
                       String location,
                       String position,
                       String title) {
        // HIGH priority, persisted, waits for a network connection, and tagged so bookmark jobs
        // can be found in the queue.
        super(new JobBuilder(JobPriority.HIGH).persist().requireNetwork().addTag("content_bookmark_action"));
        this.contentId = id;
        this.bookmarked = bookmarked;
        this.userId = userId;
        this.feedId = feedId;
        this.contentUrl = contentUrl;
        this.feedJson = feedJson;

        this.source = source;
        this.location = location;
        this.position = position;
        this.title = title;
    }
    private boolean isBookmarked() {
        return bookmarked;
    }

    /**
     * Writes the given bookmark state for feedId into the feed repository, parsing feedJson into a
     * Feed; subscribe() with no callbacks starts the call and ignores its outcome.
     */
    public final void sendBookmarkRequest(boolean b){
        feedRepository.bookmarkFeed(feedId, b, JsonUtil.fromJson(feedJson, Feed.class)).subscribe();
    }

    @Override
    public void onAdded() {
        // Called when the job is added to the queue, so this broadcast does not wait for the
        // server reply.
        CustomTabBroadcastReceiver.sendFeedUpdate(contentUrl, title,source,location,position);
    }

    @Override
    public void execute() {
        // Must come first: contentService and feedRepository are unset until this call assigns
        // them.
        WeldaTraApplication.getAppComponent().injectBookmarkJob(this);

        // Both branches use the reaction type "bookmark" and ignore the success result; only
        // failures lead to a local write.
        if (bookmarked) {
            contentService.postReaction(userId,
                    contentUrl,
                    contentId,
                    "bookmark",
                    result -> { },
                    new ApiErrorHandler() {
                        @Override
                        public void onError(ApiErrorResponse error) {
                            super.onError(error);
                            // Roll back the local bookmark state
                            sendBookmarkRequest(!isBookmarked());
                        }
                    }
            );
        } else {
            contentService.deleteReaction(userId,
                    contentUrl,
                    contentId,
                    "bookmark",
                    result -> { },
                    new ApiErrorHandler() {
                        @Override
                        public void onError(ApiErrorResponse error) {
                            super.onError(error);
                            // Roll back the local bookmark state
                            sendBookmarkRequest(!isBookmarked());
                        }
                    }
            );
        }
    }

}

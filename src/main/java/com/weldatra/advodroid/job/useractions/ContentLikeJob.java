/*
 * Sends a like or an unlike for one target and, when the server returns an error response, reverts
 * the local like state. The constructor asks for network and persistence. q injects the API and
 * repository, then posts or deletes the like reaction depending on liked. o broadcasts a feed
 * update with the stored channel, source, position, tag and action source. The success listeners
 * do nothing; only handleErrorResponse acts, calling updateLikeState with the opposite of liked.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;
import api.network.program.ProgramApi2;

import app.feed.data.FeedRepository;
import jobs.JobPriority;
import app.web.JsonUtil;

import com.android.volley.Response;

import com.birbit.android.jobqueue.Params;

import javax.inject.Inject;

public class ContentLikeJob extends j8.i_2 {
    @Inject transient ProgramApi2 programApi;
    @Inject transient FeedRepository feedRepository;
    public String programId;
    public String targetId, actionTag;
    public String channelId;
    public boolean liked;
    /**
     * feedJson is a serialized Feed that updateLikeState parses back each time it runs; feedId
     * keys the like in the repository.
     */
    public String feedJson, feedId;
    public int position;
    public String actionSource, sourceId;

    /**
     * Parameters are renamed when stored: contentId goes to feedId, type to channelId, json to
     * feedJson, itemPos to position, tag to actionTag and source to actionSource.
     */
    public ContentLikeJob(String targetId, String programId, String contentId, String type, boolean liked, String json, int itemPos, String tag, String source, String sourceId) {
        super(new Params(JobPriority.DEFAULT)
                .requireNetwork()
                .persist().addTags("content_like_action"));

        this.targetId = targetId;
        this.liked = liked;
        this.programId = programId;
        this.channelId = type;
        this.feedId = contentId;
        this.feedJson = json;
        this.position = itemPos;
        this.actionTag = tag;
        this.actionSource = source;
        this.sourceId = sourceId;
    }

    /**
     * Parses feedJson into a Feed and hands it, with feedId and b, to the repository; the save is
     * started with subscribe() and not awaited. Example: if liked is true and the post fails, b is
     * false, so the stored state goes back to unliked.
     */
    public final void updateLikeState(boolean b) {
        feedRepository.likeFeed(feedId, b, JsonUtil.fromJson(feedJson, Feed.class)).subscribe();
    }

    @Override
    public void o() {
        // position is sent as text, so item 3 goes as "3".
        CustomTabBroadcastReceiver.sendFeedUpdate(channelId, sourceId, String.valueOf(position), actionTag, actionSource );
    }

    @Override
    public void p(int i, Throwable throwable) {

    }

    @Override
    public com.birbit.android.jobqueue.RetryConstraint v(Throwable throwable, int i, int i1) {
        return null;
    }

    @Override
    public void q() {
        // Injection comes first, because programApi and feedRepository are null until this call.
        WeldaTraApplication.getAppComponent().injectContentLikeJob(this);
        if (liked) {
            programApi.postReaction(programId, channelId, targetId, "like", new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                }
            }, new ApiErrorHandler() {
                @Override
                public void handleErrorResponse(ApiErrorResponse error) {
                    super.handleErrorResponse(error);
                    updateLikeState(!liked);
                }
            });
        } else {
            programApi.deleteReaction(programId, channelId, targetId, "like", new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                }
            }, new ApiErrorHandler() {
                @Override
                public void handleErrorResponse(ApiErrorResponse error) {
                    super.handleErrorResponse(error);
                    updateLikeState(!liked);
                }
            });
        }
    }
}

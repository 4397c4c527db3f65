/*
 * Follows or unfollows a channel on the server as a persisted, high-priority job that needs
 * network. execute injects its two services and calls setChannelFollowed with the requested state.
 * Success goes to handleFollowResponse, which posts an UpdateFeedEvent and sends analytics;
 * failure writes the opposite state through updateChannelFollow.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.SingleContentChannelResponse;
import com.weldatra.advodroid.events.UpdateFeedEvent;

import app.channel.SubmissionRepository;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import jobs.BaseJob;
import jobs.JobPriority;

import logging.Logger;

import api.network.program.ProgramApi2;

import queue.JobBuilder;

import text.StringUtils;

import analytics.tracking.Analytics;
import analytics.tracking.TrackingEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Job class to queue following of a channel
 */
public class FollowChannelJob extends BaseJob {

    /**
     * Transient services, assigned by injectFollowChannelJob at the start of execute.
     */
    @Inject
    transient ProgramApi2 contentService;
    @Inject
    transient SubmissionRepository channelService;

    public String channelId;
    public boolean following;
    public String sourceId;
    public String channelName;
    /**
     * May be null; analytics are sent only when it is set.
     */
    public TrackingEvent channelInfo;
    /**
     * Passed into the UpdateFeedEvent posted after a successful reply.
     */
    public boolean notify;

    public FollowChannelJob(String channelId, String sourceId, String channelName, boolean following, boolean notify, TrackingEvent channelInfo) {
        super(new JobBuilder(JobPriority.HIGH).persist().requireNetwork().addTag("follow_channel_action"));
        this.channelId = channelId;
        this.following = following;
        this.sourceId = sourceId;
        this.channelName = channelName;
        this.channelInfo = channelInfo;
        this.notify = notify;
    }

    public boolean isFollowing() {
        return following;
    }

    @Override
    public void execute() {
        WeldaTraApplication.getAppComponent().injectFollowChannelJob(this);
        contentService.setChannelFollowed(
                sourceId,
                channelName,
                channelId,
                following,
                this::handleFollowResponse,
                new ApiErrorHandler() {
                    @Override
                    public void onError(ApiErrorResponse error) {
                        super.onError(error);
                        // Roll back the local follow state
                        updateChannelFollow(!isFollowing());
                    }
                }
        );
    }

    public final void updateChannelFollow(boolean following) {
        // Writes the follow state for channelId through the submission repository; success calls
        // onFollowComplete and errors are sent to Logger.e.
        channelService.updateFollowing(channelId, following).subscribe(FollowChannelJob::onFollowComplete, Logger::e);
    }

    /**
     * Has no body, so a completed local update triggers nothing further.
     */
    public static void onFollowComplete(){
    }

    public final void handleFollowResponse(SingleContentChannelResponse channel) {
        // Posted first, whether or not channelInfo is set; the response object itself is not read.
        EventBus.getDefault().post(new UpdateFeedEvent(false, notify));

        if (channelInfo != null){
            // A location of "channel" sends the detailed channel-follow event with title, origin,
            // the follow state, location, position and category; any other location sends the
            // generic follow event built from channelInfo alone.
            if (StringUtils.areEqual(channelInfo.getLocation(), "channel")){
                Analytics.trackChannelFollow(channelInfo.getTitle(), channelInfo.getOrigin(), following, channelInfo.getLocation(), channelInfo.getPosition(), channelInfo.getCategory());
            } else {
                Analytics.trackFollow(channelInfo);
            }
        }

    }

}

/*
 * Reports a share of a feed item to the server and updates local state and analytics once the
 * server confirms it. The constructor stores the feed and the engagement request as JSON because
 * the Feed field is transient. execute injects services, re-parses the feed and posts the
 * engagement. On a reply with at least one engagement, handleShareResponse records the channel on
 * the feed, saves it, refreshes the cached copy, broadcasts the change, posts an
 * UpdateFeedItemEvent and tracks a share-success event.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.EngagementRequest;
import com.weldatra.advodroid.api.model.EngagementResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customtabs.CustomTabBroadcastReceiver;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;

import app.analytics.EventTracker;

import api.client.ApiErrorHandler;

import app.feed.data.FeedActions;

import jobs.JobPriority;

import api.network.program.ProgramApi2;

import jobs.BaseJob;
import queue.JobBuilder;
import queue.RetryConstraint;

import text.StringUtils;

import analytics.tracking.Analytics;

import app.compose.util.FeedCache;

import app.web.JsonUtil;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PostShareJob extends BaseJob {

    /**
     * These services are assigned by injectPostShareJob at the start of execute.
     */
    @Inject
    CacheManager cacheManager;
    @Inject
    ProgramApi2 contentService;
    @Inject
    FeedActions feedRepository;
    public final String requestJson;
    public final String contentId;
    public final String position;
    public final String location;
    public final String profileId;
    public String feedJson;
    /**
     * Null until execute parses feedJson; handleShareResponse, addSharedNetwork and
     * trackShareSuccess read it, so they depend on execute having run first.
     */
    public transient Feed feed;

    public PostShareJob(Feed feed,
                        EngagementRequest engagementRequest,
                        String contentId,
                        String position,
                        String location,
                        String profileId) {
        super(new JobBuilder(JobPriority.HIGH).persist().requireNetwork().addTag("post_share_action"));
        // Only the JSON forms are kept; the Feed and EngagementRequest objects passed in are not
        // stored.
        this.feedJson = JsonUtil.toJson(feed);
        this.requestJson = JsonUtil.toJson(engagementRequest);
        this.contentId = contentId;
        this.position = position;
        this.location = location;
        this.profileId = profileId;
    }

    @Override
    public RetryConstraint getRetryConstraint(Throwable throwable, int i, int i1) {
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
        WeldaTraApplication.getAppComponent().injectPostShareJob(this);
        WeldaTraApplication weldaTraApplication = WeldaTraApplication.getInstance();
        // Session and program ids are read from StateManager when the job runs, not when it is
        // built.
        String sessionId = StateManager.getSessionId();
        String programId = StateManager.getAppStateProgramId();
        feed = JsonUtil.fromJson(feedJson, Feed.class);
        // If feedJson does not parse to a Feed, no request is sent and execute returns without
        // error.
        if (feed != null) {
            contentService.postEngagement(
                    sessionId,
                    feed.getId(),
                    programId,
                    requestJson,
                    this::handleShareResponse,
                    new ApiErrorHandler()
            );
        }
    }

    /**
     * Appends the first engagement's channel to the feed's shared-network list, sets the list back
     * and saves the feed; subscribe() starts the save and ignores its result. Example: a list [a]
     * and a reply whose first engagement channel is b gives [a, b].
     */
    public final void addSharedNetwork(EngagementResponse response, Feed feed) {
        List<String> sharedNetworkList = feed.getSharedToSocialNetworks();
        sharedNetworkList.add(response.getEngagements().get(0).getChannel());
        feed.setSharedToSocialNetworks(sharedNetworkList);
        feedRepository.editFeed(feed).subscribe();
    }


    public final void handleShareResponse(EngagementResponse response) {
        // Requires a non-null reply with at least one engagement, because addSharedNetwork and
        // trackShareSuccess both read get(0).
        if (response != null && response.getEngagements() != null && response.getEngagements().size() > 0) {
            addSharedNetwork(response, feed);
            // The cached entry is replaced only if its attribute id is already present, so a share
            // never adds a new item to the cache.
            if (FeedCache.getInstance().getItems().get(feed.getAttributes().getId()) != null) {
                FeedCache.getInstance().getItems().put(feed.getAttributes().getId(), feed);
            }
            CustomTabBroadcastReceiver.sendFeedUpdate(feed.getAttributes().getId() ,contentId,position, location, profileId );
            EventBus.getDefault().post(new UpdateFeedItemEvent(AppConstants.ContentActionType.SHARE, JsonUtil.toJson(feed), true));
            trackShareSuccess(response);
        }
    }

    /**
     * Builds the success event from the content and feed-item ids, the featured flag, the short
     * URL as trackable_url, the first engagement's channel as destination, and the location.
     */
    public final void trackShareSuccess(EngagementResponse response) {

        EventTracker.Builder analytics = EventTracker.createBuilder();
        analytics.put("content_id", feed.getId());
        analytics.put("feed_item_id", feed.getFeedItemId());
        analytics.put("featured", feed.isFeatured());
        // For location "channel", matched ignoring case, contentId is sent as the channel id and
        // its name is looked up through cacheManager.
        if (StringUtils.equalsIgnoreCase(location, "channel")) {
            String channelName = cacheManager.getChannelName(contentId);
            analytics.put("content_channel_id", contentId);
            analytics.put("content_channel_name", channelName);
        }
        // profile_id is added only when Analytics.isProfileLocation accepts this location and
        // profile id.
        if(Analytics.isProfileLocation(location, profileId)){
            analytics.put("profile_id", profileId);
        }
        analytics.put("trackable_url", feed.getShortUrl());
        analytics.put("destination", response.getEngagements().get(0).getChannel());

        analytics.put("location", location);
        // A position of "-1" is left out of the event; any other value is sent.
        if (!StringUtils.equals(position, String.valueOf(-1))) {
            analytics.put("position", position);
        }
        analytics.build().track("ADV:ShareButton:success");
    }

}

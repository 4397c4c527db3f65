/*
 * Card model for a welcome video. The constructor requests injection of the job manager. When the
 * network is up, dismissWelcomeVideo tracks an acknowledge event and queues a ProgramMembershipJob
 * whose JSON body marks the welcome video as watched. When offline, it posts a NoNetworkEvent
 * instead.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import app.compose.util.NetworkUtils;
import app.web.JsonUtil;
import app.analytics.EventTracker;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.job.useractions.ProgramMembershipJob;
import com.weldatra.advodroid.model.ProgramMembership;
import jobs.ApiJobManagerHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WelcomeVideoCard extends FeedCard implements SimpleCardModel {
    /**
     * These fields hide the same-named ones in FeedCard. The overridden setters and getters in
     * this class read and write these copies, not the inherited ones.
     */
    public String subtitle2;
    public String body;
    public Feed feedItem;
    public String buttonLabel;
    public ApiButtonModel button;
    @Inject ApiJobManagerHandler jobManager;

    public WelcomeVideoCard() {
        // Fills jobManager, which dismissWelcomeVideo dereferences.
        WeldaTraApplication.getAppComponent().injectCardModel(this);
    }

    @Override
    public void setBody(String val) {
        this.body = val;
        notifyPropertyChanged(42);
    }

    @Override
    public void setSubtitle2(String val) {
        this.subtitle2 = val;
        notifyPropertyChanged(151);
    }

    public void dismissWelcomeVideo(Context context) {
        if (NetworkUtils.isNetworkAvailable(context, false, false)) {
            ProgramMembership membership = new ProgramMembership();
            membership.setWelcomeVideoWatched(Boolean.TRUE);
            ProgramMembershipRequestResponse response = new ProgramMembershipRequestResponse();
            // Relies on getProgramMemberships returning a non-null list that can be added to.
            response.getProgramMemberships().add(membership);
            EventTracker.trackEvent("ADV:WelcomeVideo:Acknowledge:tap");

            // The job receives, in order, the session id, this card's feed id, the action string
            // "dismiss", the JSON body and the program membership id.
            jobManager.getJobManager().addJob(new ProgramMembershipJob(
                StateManager.getSessionId(),
                getFeedId(),
                "dismiss",
                JsonUtil.toJson(response),
                StateManager.getProgramMembershipId()
            ));
        } else {
            EventBus.getDefault().post(new NoNetworkEvent());
        }
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    @Override
    public String getFeedId() {
        return feedItem.getId();
    }

    @Override
    public String getFeedType() {
        // Returns null, so callers that use the feed type must handle a missing value.
        return null;
    }

    @Override
    public Feed getFeedItem() {
        return feedItem;
    }

    @Override
    public void setFeedItem(Feed feedItem) {
        this.feedItem = feedItem;
    }
}

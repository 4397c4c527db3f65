/*
 * Requests program membership for a member as a persisted, normal-priority job that needs network.
 * execute injects its two services and calls requestProgramMembership; the reply goes to
 * handleMembershipResponse, which stores the returned membership status, removes the feed item
 * when the action is "dismiss", and posts an UpdateFeedEvent. Errors go to a default
 * ApiErrorHandler.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.events.UpdateFeedEvent;

import api.client.ApiErrorHandler;

import app.feed.data.FeedRepository;

import jobs.BaseJob;
import jobs.JobPriority;

import api.network.program.ProgramApi;

import queue.JobBuilder;

import text.StringUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProgramMembershipJob extends BaseJob {

    @Inject
    transient ProgramApi programMembershipService;
    @Inject
    transient FeedRepository feedRepository;

    public String programId;
    public String feedId;
    public String memberId;
    public String sourceId;
    public String action;

    public ProgramMembershipJob(String programId,
                                String feedId,
                                String action,
                                String sourceId,
                                String memberId) {
        // NORMAL priority, unlike the HIGH priority used by the other jobs here that build their
        // own JobBuilder.
        super(new JobBuilder(JobPriority.NORMAL).persist().requireNetwork()
                .addTag("update_program_membership_action"));
        this.programId = programId;
        this.feedId = feedId;
        this.sourceId = sourceId;
        this.memberId = memberId;
        this.action = action;
    }

    /**
     * Removes the item feedId from the feed repository.
     */
    public final void refreshFeed(){
        feedRepository.removeFeed(feedId);
    }

    @Override
    public void execute() {
        WeldaTraApplication.getAppComponent().injectProgramMembershipJob(this);

        programMembershipService.requestProgramMembership(
                programId,
                memberId,
                sourceId,
                (ProgramMembershipRequestResponse members) -> handleMembershipResponse(members),
                new ApiErrorHandler());
    }

    public final void handleMembershipResponse(ProgramMembershipRequestResponse members) {
            // A null reply leaves the stored status unchanged, but the dismiss check and the event
            // still run.
            if (members != null) {
                StateManager.setProgramMembershipStatus(members.getProgramMembershipStatus());
            }
            // Only an action equal to "dismiss" removes the item; other actions keep it.
            if (StringUtils.equals(action, "dismiss")) {
                refreshFeed();
            }
            // Posted after every reply that reaches this handler, with false as its argument.
            EventBus.getDefault().post(new UpdateFeedEvent(false));
    }

}

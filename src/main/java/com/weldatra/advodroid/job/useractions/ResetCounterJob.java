/*
 * Sends a counter reset for a user and feed to the server as a persisted, high-priority job that
 * needs network. execute injects the FeedRequests service and calls postFilterType with the user
 * id, feed id and token. Success and failure each only write a debug log line, and no local state
 * changes.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ProgramMembershipResponse;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

import jobs.JobPriority;

import logging.Logger;

import api.network.program.FeedRequests;

import jobs.BaseJob;
import queue.JobBuilder;
import queue.RetryConstraint;

import javax.inject.Inject;

public class ResetCounterJob extends BaseJob {

    /**
     * Transient service, assigned by injectResetCounterJob at the start of execute.
     */
    @Inject
    transient FeedRequests counterService;

    public String userId;

    public String feedId;

    /**
     * Passed as the third argument of postFilterType.
     */
    public String token;

    public ResetCounterJob(String userId,
                           String feedId,
                           String token) {
        // Uses the tag "content_viewed_job", the same tag ContentViewedJob uses.
        super(new JobBuilder(JobPriority.HIGH).persist().requireNetwork().addTag("content_viewed_job"));
        this.userId = userId;
        this.feedId = feedId;
        this.token = token;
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
        WeldaTraApplication.getAppComponent().injectResetCounterJob(this);
        counterService.postFilterType(
                userId,
                feedId,
                token,
                ResetCounterJob::logCounterReset,
                new ApiErrorHandler() {
                    @Override
                    public void onError(ApiErrorResponse error) {
                        // Only logs the error at debug level.
                        Logger.d("reset counter job error : %s", error.toString());
                    }
                }
        );
    }

    /**
     * Success callback; the response is ignored and only a debug line is written.
     */
    public static void logCounterReset(ProgramMembershipResponse program) {
        Logger.d("reset counter job done");
    }
}

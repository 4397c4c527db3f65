/*
 * Static setters, one for each of UpdateContentJob's five injected services, each writing its
 * argument straight into the matching package-visible field of the given job. They do not check
 * for null and do not touch the latch or the content model, which q and the constructors set up.
 */
package com.weldatra.advodroid.job.useractions;

import api.network.program.SubmissionRequests;

import app.feed.data.FeedActions;
import app.feed.data.FeedRepository;
import jobs.ApiJobManagerHandler;
import app.roles.ContentPermissions;

import dagger.MembersInjector;

public abstract class UpdateContentJobInjector implements MembersInjector {
    /**
     * Supplies the job manager that retryUpdate uses to enqueue a new job.
     */
    public static void injectApiJobManagerHandler(UpdateContentJob updateContentJob, ApiJobManagerHandler apiJobManagerHandler) {
        updateContentJob.apiJobManagerHandler = apiJobManagerHandler;
    }

    public static void injectContentPermissions(UpdateContentJob updateContentJob, ContentPermissions contentPermissions) {
        updateContentJob.contentPermissions = contentPermissions;
    }

    public static void injectFeedActions(UpdateContentJob updateContentJob, FeedActions feedActions) {
        updateContentJob.feedActions = feedActions;
    }

    public static void injectFeedRepository(UpdateContentJob updateContentJob, FeedRepository feedRepository) {
        updateContentJob.feedRepository = feedRepository;
    }

    public static void injectSubmissionRequests(UpdateContentJob updateContentJob, SubmissionRequests submissionRequests) {
        updateContentJob.submissionRequests = submissionRequests;
    }
}

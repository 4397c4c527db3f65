/*
 * Static setters that write AcknowledgeNotificationJob's three injected fields directly, each
 * assigning the given value as-is. Note that injectRequestService is the one that sets apiClient,
 * so setter names do not all match field names.
 */
package com.weldatra.advodroid.job.useractions;

import dagger.MembersInjector;

import api.network.program.ProgramApi2;

import app.feed.data.FeedActions;
import app.feed.data.FeedRepository;

public abstract class AcknowledgeNotificationJobMembersInjector implements MembersInjector<AcknowledgeNotificationJob> {
    public AcknowledgeNotificationJobMembersInjector() {
    }

    public static void injectAckRepository(AcknowledgeNotificationJob job, FeedActions ackRepository) {
        job.ackRepository = ackRepository;
    }

    public static void injectFeedRepository(AcknowledgeNotificationJob job, FeedRepository feedRepository) {
        job.feedRepository = feedRepository;
    }

    public static void injectRequestService(AcknowledgeNotificationJob job, ProgramApi2 apiClient) {
        job.apiClient = apiClient;
    }
}

/*
 * Static helpers that write the two injected dependencies straight into a QuestionCard's
 * package-private fields, which is why they live in the same package.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels.base;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

import app.feed.data.FeedRepository;

public abstract class QuestionCardMembersInjector implements MembersInjector<QuestionCard> {
    public static void injectJobQueue(QuestionCard instance, ApiJobManagerHandler jobQueue) {
        instance.jobQueue = jobQueue;
    }

    public static void injectActionRepository(QuestionCard instance, FeedRepository actionRepository) {
        instance.actionRepository = actionRepository;
    }
}

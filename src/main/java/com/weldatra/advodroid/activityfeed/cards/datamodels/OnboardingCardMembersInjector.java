/*
 * Static helpers that set OnboardingCard's two injected fields directly, assigning whatever is
 * passed. They can write those fields because they have package access and this class is in the
 * same package.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;
import app.feed.data.FeedRepository;

public abstract class OnboardingCardMembersInjector
    implements MembersInjector<OnboardingCard> {

    public static void injectJobManager(OnboardingCard instance, ApiJobManagerHandler jobManager) {
        instance.jobManager = jobManager;
    }

    public static void injectFeedRepository(OnboardingCard instance, FeedRepository feedRepository) {
        instance.feedRepository = feedRepository;
    }
}

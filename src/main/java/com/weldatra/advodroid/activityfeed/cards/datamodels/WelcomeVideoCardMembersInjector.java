/*
 * Static helper that sets WelcomeVideoCard's injected job manager field directly, assigning
 * whatever is passed.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

public abstract class WelcomeVideoCardMembersInjector implements MembersInjector<WelcomeVideoCard> {

    public static void injectJobManager(WelcomeVideoCard instance, ApiJobManagerHandler jobManager) {
        instance.jobManager = jobManager;
    }
}

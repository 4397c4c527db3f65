/*
 * A static setter that writes FeedSubmitJob's injected repository field directly. This only works
 * because the field is package-visible.
 */
package com.weldatra.advodroid.job.misc;

import dagger.MembersInjector;

import app.feed.data.FeedRepository;

public abstract class FeedSubmitJobMembersInjector implements MembersInjector<FeedSubmitJob> {
    public FeedSubmitJobMembersInjector() {
    }

    public static void injectFeedApi(FeedSubmitJob job, FeedRepository feedApi) {
        job.feedApi = feedApi;
    }
}

/*
 * Static setters that write the API client and the feed repository into ContentLikeJob's
 * package-visible fields, with no checks on the values passed.
 */
package com.weldatra.advodroid.job.useractions;

import api.network.program.ProgramApi2;

import app.feed.data.FeedRepository;

import dagger.MembersInjector;

public abstract class ContentLikeJobInjector implements MembersInjector {
    public static void injectFeedRepository(ContentLikeJob contentLikeJob, FeedRepository feedRepository) {
        contentLikeJob.feedRepository = feedRepository;
    }

    public static void injectProgramApi(ContentLikeJob contentLikeJob, ProgramApi2 programApi) {
        contentLikeJob.programApi = programApi;
    }
}

/*
 * Static setters that place ContentViewedJob's two injected services into its package-private
 * fields, one method per field, setting nothing else.
 */
package com.weldatra.advodroid.job.useractions;

import app.feed.data.FeedRepository;

import api.network.program.ProgramApi2;

import dagger.MembersInjector;

public abstract class ContentViewedJobInjector implements MembersInjector {
  public static void injectFeedRepository(ContentViewedJob instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
  public static void injectContentService(ContentViewedJob instance, ProgramApi2 contentService) {
    instance.contentService = contentService;
  }
}

/*
 * Static setters that place BookmarkJob's two injected services into its package-private fields,
 * one method per field, setting no other state.
 */
package com.weldatra.advodroid.job.useractions;

import app.feed.data.FeedRepository;

import api.network.program.ProgramApi2;

import dagger.MembersInjector;

public abstract class BookmarkJobInjector implements MembersInjector {
  public static void injectFeedRepository(BookmarkJob instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
  public static void injectContentService(BookmarkJob instance, ProgramApi2 contentService) {
    instance.contentService = contentService;
  }
}

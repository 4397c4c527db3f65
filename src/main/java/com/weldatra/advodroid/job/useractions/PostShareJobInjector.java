/*
 * Static setters that place PostShareJob's three injected dependencies, the feed actions, cache
 * manager and content service, into its package-private fields, one method per field, with no
 * other effect.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.cache.CacheManager;

import app.feed.data.FeedActions;

import api.network.program.ProgramApi2;

import dagger.MembersInjector;

public abstract class PostShareJobInjector implements MembersInjector {
  public static void injectFeedRepository(PostShareJob instance, FeedActions feedRepository) {
    instance.feedRepository = feedRepository;
  }
  public static void injectCacheManager(PostShareJob instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
  public static void injectContentService(PostShareJob instance, ProgramApi2 contentService) {
    instance.contentService = contentService;
  }
}

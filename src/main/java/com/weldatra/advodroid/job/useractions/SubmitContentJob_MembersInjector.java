/*
 * Sets each of SubmitContentJob's three injected fields through a static per-field method for
 * Dagger's members injection. Each method makes one assignment and overwrites whatever value the
 * field held before.
 */
package com.weldatra.advodroid.job.useractions;

import api.network.program.SubmissionRequests;
import app.roles.ContentPermissions;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class SubmitContentJob_MembersInjector implements MembersInjector<SubmitContentJob> {
  public static void injectCacheManager(SubmitContentJob instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectJobTracker(SubmitContentJob instance, ContentPermissions jobTracker) {
    instance.jobTracker = jobTracker;
  }

  public static void injectContentService(SubmitContentJob instance,
      SubmissionRequests contentService) {
    instance.contentService = contentService;
  }
}

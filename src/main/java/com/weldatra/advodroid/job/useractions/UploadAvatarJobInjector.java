/*
 * Static setters that place UploadAvatarJob's injected cache manager and content service into its
 * package-private fields, one method per field, setting nothing else.
 */
package com.weldatra.advodroid.job.useractions;

import com.weldatra.advodroid.cache.CacheManager;

import api.network.program.ProgramApi2;

import dagger.MembersInjector;

public abstract class UploadAvatarJobInjector implements MembersInjector {
  public static void injectCacheManager(UploadAvatarJob instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
  public static void injectContentService(UploadAvatarJob instance, ProgramApi2 contentService) {
    instance.contentService = contentService;
  }
}

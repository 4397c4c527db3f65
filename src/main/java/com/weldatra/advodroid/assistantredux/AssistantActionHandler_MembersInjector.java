/*
 * Static setters in the form a Dagger MembersInjector uses; each assigns one of the handler's
 * three injected fields on a given instance. They write package-private fields directly, so this
 * class must stay in the same package.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;
import jobs.ApiJobManagerHandler;
import app.compose.util.EventThrottler;

public abstract class AssistantActionHandler_MembersInjector implements MembersInjector<AssistantActionHandler> {
  public static void injectCacheManager(AssistantActionHandler instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectPermissionChecker(AssistantActionHandler instance,
      EventThrottler permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectJobManager(AssistantActionHandler instance,
      ApiJobManagerHandler jobManager) {
    instance.jobManager = jobManager;
  }
}

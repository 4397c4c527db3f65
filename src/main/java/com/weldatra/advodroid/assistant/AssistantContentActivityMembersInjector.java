/*
 * A static helper that sets the activity's cacheManager field, storing the given CacheManager
 * without checks.
 */
package com.weldatra.advodroid.assistant;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class AssistantContentActivityMembersInjector implements MembersInjector<AssistantContentActivity> {
  public static void injectCacheManager(AssistantContentActivity instance, CacheManager cacheManager
      ) {
    instance.cacheManager = cacheManager;
  }
}

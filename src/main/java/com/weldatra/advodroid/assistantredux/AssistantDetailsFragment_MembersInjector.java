/*
 * Gives Dagger a static hook that supplies an AssistantDetailsFragment's cache manager through the
 * fragment's setter, not a field.
 */
package com.weldatra.advodroid.assistantredux;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class AssistantDetailsFragment_MembersInjector implements MembersInjector<AssistantDetailsFragment> {
  public static void injectCacheManager(AssistantDetailsFragment instance, CacheManager cacheManager) {
    instance.setCacheManager(cacheManager);
  }
}

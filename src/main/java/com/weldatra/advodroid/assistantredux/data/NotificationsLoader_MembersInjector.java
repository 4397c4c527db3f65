/*
 * Static setters that Dagger's generated component uses to fill NotificationsLoader's
 * package-private repository and cache fields; each only assigns the given instance.
 */
package com.weldatra.advodroid.assistantredux.data;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class NotificationsLoader_MembersInjector implements MembersInjector<NotificationsLoader> {
  public static void injectRepository(NotificationsLoader instance, AssistantRepository repository) {
    instance.repository = repository;
  }

  /**
   * Supplies the cache from which loadNotificationsCount reads its endpoint.
   */
  public static void injectCacheManager(NotificationsLoader instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}

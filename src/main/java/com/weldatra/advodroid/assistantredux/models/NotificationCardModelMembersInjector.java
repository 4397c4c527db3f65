/*
 * Writes the injected cache into a notification card's package-private field, so this class must
 * live in the same package.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class NotificationCardModelMembersInjector implements MembersInjector<NotificationCardModel> {
  public static void injectCacheManager( NotificationCardModel instance, CacheManager cacheManager ) {
    instance.cacheManager = cacheManager;
  }
}

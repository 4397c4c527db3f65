/*
 * Sets the injected cache on an acknowledge-notification model by writing its package-private
 * field directly, which is why this class shares the model's package.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class AcknowledgeNotificationModelMembersInjector implements MembersInjector<AcknowledgeNotificationModel> {
  public static void injectCacheManager( AcknowledgeNotificationModel instance, CacheManager cacheManager ) {
    instance.cacheManager = cacheManager;
  }
}

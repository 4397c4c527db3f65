/*
 * Static setter that writes the Hilt-provided CacheManager into AuthorizationActivity's injected
 * field.
 */
package com.weldatra.advodroid.login.authorization;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class AuthorizationMembersInjector implements MembersInjector<AuthorizationActivity> {
  public static void injectCacheManager(AuthorizationActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}

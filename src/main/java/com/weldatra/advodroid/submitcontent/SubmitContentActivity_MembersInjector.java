/*
 * Static helper that writes an injected CacheManager straight into SubmitContentActivity's
 * package-visible cacheManager field, with no null check.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class SubmitContentActivity_MembersInjector implements MembersInjector<SubmitContentActivity> {
  public static void injectCacheManager(SubmitContentActivity instance, CacheManager cacheManager) {
		instance.cacheManager = cacheManager;
	}
}

/*
 * Static setters that assign the cache manager and event throttler directly into the fragment's
 * fields, which is why those fields cannot be private.
 */
package app.shortcuts.actions;

import app.compose.util.EventThrottler;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  public static void injectCacheManager(UserProfileFragment instance, CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  public static void injectEventQueue(UserProfileFragment instance, EventThrottler eventQueue) {
    instance.mEventQueue = eventQueue;
  }
}

/*
 * Sets the cache manager directly on AssistantLandingFragment's mCacheManager field, so it needs
 * that field to be visible from this package.
 */
package app.assistant.di;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class CacheManagerInjector implements MembersInjector<AssistantLandingFragment> {
  /**
   * Injects {@code mCacheManager} into the given fragment.
   */
  public static void injectCacheManager(AssistantLandingFragment landingFragment, CacheManager cacheManager) {
    landingFragment.mCacheManager = cacheManager;
  }
}

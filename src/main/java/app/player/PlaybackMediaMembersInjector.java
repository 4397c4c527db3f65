/*
 * Dagger members-injection helpers for PlaybackMediaFactory: each static method writes one
 * dependency straight into the matching public field, which is why those fields are public.
 */
package app.player;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import app.assistant.ItemCache;

public abstract class PlaybackMediaMembersInjector implements MembersInjector<PlaybackMediaFactory> {
  public static void injectMCacheManager(PlaybackMediaFactory instance, CacheManager mCacheManager) {
    instance.mCacheManager = mCacheManager;
  }

  public static void injectMFeedsCacheManager(PlaybackMediaFactory instance,
      ItemCache mFeedsCacheManager) {
    instance.mFeedsCacheManager = mFeedsCacheManager;
  }
}

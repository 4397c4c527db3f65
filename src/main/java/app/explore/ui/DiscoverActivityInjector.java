package app.explore.ui;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.explore.DiscoverActivity;

import dagger.MembersInjector;

public abstract class DiscoverActivityInjector implements MembersInjector<DiscoverActivity> {
  /**
   * Assigns the field directly, so mCacheManager must stay reachable from this package.
   */
  public static void injectCacheManager(DiscoverActivity instance, CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }
}

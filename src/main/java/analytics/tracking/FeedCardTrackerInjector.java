/*
 * Assigns the cache dependency straight into FeedCardTracker's public field, as a Dagger
 * members-injection helper.
 */
package analytics.tracking;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class FeedCardTrackerInjector implements MembersInjector<FeedCardTracker> {

    public static void injectCacheManager(FeedCardTracker target, CacheManager cacheManager) {
        
        target.mCacheManager = cacheManager;
    }
}

/*
 * Static helper that assigns a cache manager directly to the fragment's public cacheManager field.
 */
package assistant.notifications.ui;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class CacheManagerInjector implements MembersInjector<AssistantNotificationsFragment> {

    public static void injectCacheManager(AssistantNotificationsFragment instance, CacheManager cache) {
        instance.cacheManager = cache;
    }
}

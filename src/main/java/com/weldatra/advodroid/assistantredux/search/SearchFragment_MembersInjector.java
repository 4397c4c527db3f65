/*
 * Static helper that writes a CacheManager straight into the fragment's cacheManager field, so
 * that field must be reachable from this package.
 */
package com.weldatra.advodroid.assistantredux.search;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class SearchFragment_MembersInjector implements MembersInjector<AssistantSearchFragment> {

    public static void injectCacheManager(AssistantSearchFragment instance,
                                          CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}

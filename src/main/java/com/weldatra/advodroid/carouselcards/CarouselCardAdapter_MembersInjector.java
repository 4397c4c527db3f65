/*
 * Sets the injected CacheManager on a CarouselCardAdapter by writing the field directly, which
 * works because that field is package-visible.
 */
package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

public abstract class CarouselCardAdapter_MembersInjector implements MembersInjector<CarouselCardAdapter> {

    public static void injectCacheManager(CarouselCardAdapter instance, CacheManager cacheManager) {
        instance.cacheManager = cacheManager;
    }
}

package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.cache.CacheManager;

import app.compose.util.EventThrottler;

/**
 * What the submit screens share app-wide: the cache (programs, channels, drafts) and the throttle
 * of repeated taps.
 */
public class SubmitContentController {
    public final CacheManager cacheManager;
    public final EventThrottler eventThrottler;

    public SubmitContentController(CacheManager cacheManager, EventThrottler eventThrottler) {
        this.cacheManager = cacheManager;
        this.eventThrottler = eventThrottler;
    }
}

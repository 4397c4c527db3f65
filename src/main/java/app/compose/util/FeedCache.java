package app.compose.util;

import android.util.LruCache;

import com.weldatra.advodroid.api.model.feed.Feed;

/**
 * The feed items seen lately, by id, so that screens opened from a card find the item without a
 * request. The least recently used items go first once the cache is full.
 */
public final class FeedCache {

    static final int MAX_ITEMS = 200;

    public static final Companion Companion = new Companion();

    private static final FeedCache INSTANCE = new FeedCache();

    private final LruCache<String, Feed> feeds = new LruCache<>(MAX_ITEMS);

    public static FeedCache getFeedCache() {
        return INSTANCE;
    }

    public static FeedCache getInstance() {
        return INSTANCE;
    }

    public LruCache<String, Feed> getFeeds() {
        return feeds;
    }

    public LruCache<String, Feed> getFeedMap() {
        return feeds;
    }

    public LruCache<String, Feed> getItems() {
        return feeds;
    }

    public LruCache<String, Feed> getCache() {
        return feeds;
    }

    /** Kotlin callers' way to the cache. */
    public static final class Companion {
        public FeedCache getInstance() {
            return INSTANCE;
        }
    }
}

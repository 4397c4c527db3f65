package app.injection.activity;

import app.feed.data.FeedRepositoryImpl;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.customviews.SliderImageActivity;

import dagger.MembersInjector;

/**
 * Static setters for SliderImageActivity: one sets mCacheManager and one sets mFeedRepository, each
 * assigned directly with no null check.
 */
public abstract class SliderImageActivityInjector implements MembersInjector {
    public static void injectCacheManager(SliderImageActivity aWebViewActivity, CacheManager cacheManager) {
        aWebViewActivity.mCacheManager = cacheManager;
    }

    public static void injectSliderDependency(SliderImageActivity aWebViewActivity, FeedRepositoryImpl feedRepository) {
        aWebViewActivity.mFeedRepository = feedRepository;
    }
}

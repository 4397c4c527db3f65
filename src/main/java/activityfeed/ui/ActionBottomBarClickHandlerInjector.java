/*
 * Holds static setters that each store one dependency into a field of the given
 * ActionBottomBarClickHandler, overwriting the field's previous value with no null check.
 * injectDispatcher fills mApiJobManagerHandler, injectCacheManager fills mCacheManager,
 * injectNavigator fills mEventQueue and injectTracker fills mFeedsActionRepository, so match each
 * caller to its field by the assignment rather than by the method name.
 */
package activityfeed.ui;

import com.weldatra.advodroid.activityfeed.ui.ActionBottomBarClickHandler;
import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import app.feed.data.FeedActions;

import jobs.ApiJobManagerHandler;

import app.compose.util.EventThrottler;

public abstract class ActionBottomBarClickHandlerInjector implements MembersInjector<ActionBottomBarClickHandler> {

    public static void injectDispatcher(ActionBottomBarClickHandler instance, ApiJobManagerHandler dispatcher) {
        instance.mApiJobManagerHandler = dispatcher;
    }

    public static void injectCacheManager(ActionBottomBarClickHandler instance, CacheManager cacheManager) {
        instance.mCacheManager = cacheManager;
    }

    public static void injectNavigator(ActionBottomBarClickHandler instance, EventThrottler eventQueue) {
        instance.mEventQueue = eventQueue;
    }

    public static void injectTracker(ActionBottomBarClickHandler actionBottomBarClickHandler, FeedActions feedsActionRepository) {
        actionBottomBarClickHandler.mFeedsActionRepository = feedsActionRepository;
    }
}

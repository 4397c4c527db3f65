/*
 * Holds Dagger's static hooks for the custom-tab broadcast receiver, one per injected dependency,
 * five in all. Each hook only assigns its value straight to the receiver's field, with no check,
 * so a field stays unset until its own hook has run.
 */
package com.weldatra.advodroid.customtabs;

import app.compose.util.EventThrottler;
import app.feed.data.FeedRepository;
import com.weldatra.advodroid.cache.CacheManager;
import io.reactivex.disposables.CompositeDisposable;
import jobs.ApiJobManagerHandler;

import dagger.MembersInjector;

public abstract class CustomTabBroadcastReceiver_MembersInjector implements MembersInjector<CustomTabBroadcastReceiver> {
  public static void injectFeedRepository(CustomTabBroadcastReceiver instance, FeedRepository feedRepository) {
    instance.mFeedRepository = feedRepository;
  }

  public static void injectApiJobManagerHandler(CustomTabBroadcastReceiver instance, ApiJobManagerHandler apiJobManagerHandler) {
    instance.mApiJobManagerHandler = apiJobManagerHandler;
  }

  public static void injectCacheManager(CustomTabBroadcastReceiver instance, CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  /**
   * The receiver stores the container the graph provides instead of creating its own, so clearing
   * it affects everything else holding that same instance.
   */
  public static void injectGlobalCompositeDisposable(CustomTabBroadcastReceiver instance, CompositeDisposable globalCompositeDisposable) {
    instance.mGlobalCompositeDisposable = globalCompositeDisposable;
  }

  /**
   * The throttler is stored in the field named mEventQueue.
   */
  public static void injectEventQueue(CustomTabBroadcastReceiver instance, EventThrottler eventQueue) {
    instance.mEventQueue = eventQueue;
  }
}

/*
 * One static setter whose feedService argument is a FeedRepositoryImpl; calling it again replaces
 * the repository reference the activity held.
 */
package com.weldatra.advodroid.activity;

import app.feed.data.FeedRepositoryImpl;

import dagger.MembersInjector;

/**
 * Writes the feed repository into FeedWebViewActivity.mFeedRepository.
 */
public abstract class FeedWebViewActivityMembersInjector implements MembersInjector<FeedWebViewActivity> {
  public static void injectFeedService(FeedWebViewActivity instance,
      FeedRepositoryImpl feedService) {
    instance.mFeedRepository = feedService;
  }
}

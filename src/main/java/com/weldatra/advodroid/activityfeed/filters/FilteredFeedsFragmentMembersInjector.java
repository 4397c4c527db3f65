/*
 * Static setters that write dependencies straight into FeedFragment fields. Each one assigns its
 * argument to the same-named field with no null check. By declaration, feedRepository receives an
 * ApiJobManagerHandler and cardRepository receives a FeedRepository.
 */
package com.weldatra.advodroid.activityfeed.filters;

import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.MembersInjector;

import app.feed.data.FeedRepository;

import app.assistant.ItemCache;

import jobs.ApiJobManagerHandler;

public abstract class FilteredFeedsFragmentMembersInjector implements MembersInjector {

  public static void injectFeedRepository(FeedFragment instance,
      ApiJobManagerHandler feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectCardRepository(FeedFragment instance, FeedRepository cardRepository) {
    instance.cardRepository = cardRepository;
  }

  public static void injectCacheStore(FeedFragment instance, ItemCache cacheStore) {
    instance.cacheStore = cacheStore;
  }

  public static void injectProgramDataHelper(FeedFragment instance,
      ProgramDataHelper programDataHelper) {
    instance.programDataHelper = programDataHelper;
  }
}

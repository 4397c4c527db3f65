/*
 * Writes the FeedRepository into ResourcesLoader's package-private field, which fetchPage uses to
 * load each page.
 */
package com.weldatra.advodroid.assistantredux.data;

import app.feed.data.FeedRepository;

import dagger.MembersInjector;

public abstract class ResourcesLoader_MembersInjector implements MembersInjector<ResourcesLoader> {
  public static void injectFeedRepository(ResourcesLoader instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
}

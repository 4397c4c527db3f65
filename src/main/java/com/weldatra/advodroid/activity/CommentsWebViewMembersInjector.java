/*
 * Static setters that assign an ApiJobManagerHandler and a CacheManager directly to
 * CommentsWebViewActivity fields, replacing any earlier value.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

public abstract class CommentsWebViewMembersInjector implements MembersInjector<CommentsWebViewActivity> {
  /**
   * The argument named webService is stored in mApiJobManagerHandler.
   */
  public static void injectWebService(CommentsWebViewActivity instance,
      ApiJobManagerHandler webService) {
    instance.mApiJobManagerHandler = webService;
  }

  public static void injectCacheManager(CommentsWebViewActivity instance,
      CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}

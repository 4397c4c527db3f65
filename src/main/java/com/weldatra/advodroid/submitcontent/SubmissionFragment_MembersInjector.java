/*
 * Static helpers that write injected dependencies straight into SubmissionStatsFragment fields:
 * the AssistantListPresenter into clickHandler, the error handler, the cache manager, and the
 * ProgramContentRequests stored as tracker. Each is a plain assignment with no null check, which
 * works because those fields are visible from this package.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import app.network.ErrorHandler;

import api.network.program.ProgramContentRequests;

public abstract class SubmissionFragment_MembersInjector implements MembersInjector<SubmissionStatsFragment> {
  public static void injectClickHandler(SubmissionStatsFragment instance, AssistantListPresenter clickHandler) {
		instance.clickHandler = clickHandler;
	}

  public static void injectErrorHandler(SubmissionStatsFragment instance, ErrorHandler errorHandler) {
		instance.errorHandler = errorHandler;
	}

  public static void injectCacheManager(SubmissionStatsFragment instance, CacheManager cacheManager) {
		instance.cacheManager = cacheManager;
	}

  public static void injectTracker(SubmissionStatsFragment instance, ProgramContentRequests tracker) {
		instance.tracker = tracker;
	}
}

/*
 * Static setters that write dependencies straight into AssetsLoadingActivity fields, and each body
 * decides what is stored. injectSessionStore stores the ProgramApi in mAdminService,
 * injectRemoteConfig stores the FeedRepositoryImpl in mFeedRepository, and injectFeedRepository
 * stores the ProgramRepository in mProgramsRepository.
 */
package com.weldatra.advodroid.activity;

import api.network.program.ProgramApi;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import app.feed.data.FeedRepositoryImpl;

import programs.ProgramRepository;

public abstract class AssetsLoadingActivityMembersInjector implements MembersInjector<AssetsLoadingActivity> {
  public static void injectSessionStore(AssetsLoadingActivity instance, ProgramApi programApi) {
    instance.mAdminService = programApi;
  }

  public static void injectCacheManager(AssetsLoadingActivity instance, CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  public static void injectRemoteConfig(AssetsLoadingActivity instance, FeedRepositoryImpl feedRepository) {
    instance.mFeedRepository = feedRepository;
  }

  public static void injectFeedRepository(AssetsLoadingActivity instance, ProgramRepository programRepository) {
    instance.mProgramsRepository = programRepository;
  }
}

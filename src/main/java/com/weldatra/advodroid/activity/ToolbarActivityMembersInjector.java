package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.cache.CacheManager;

import dagger.MembersInjector;

import api.network.program.ProgramApi;

public abstract class ToolbarActivityMembersInjector implements MembersInjector<ToolbarActivity> {
  public static void injectAuthService(ToolbarActivity instance, ProgramApi authService) {
    instance.authService = authService;
  }

  public static void injectCacheManager(ToolbarActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }
}

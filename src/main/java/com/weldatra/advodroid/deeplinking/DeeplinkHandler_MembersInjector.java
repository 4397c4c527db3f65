/*
 * Static setters, each assigning one injected dependency straight into the matching field of a
 * DeeplinkHandler. No method checks its arguments, so a null value is stored as null.
 */
package com.weldatra.advodroid.deeplinking;

import assistant.data.AssistantRepository;

import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.helpers.ProgramDataHelper;

import dagger.MembersInjector;

import jobs.ApiJobManagerHandler;

public abstract class DeeplinkHandler_MembersInjector implements MembersInjector<DeeplinkHandler> {
  /**
   * The field named apiService holds an AssistantRepository.
   */
  public static void injectApiService(DeeplinkHandler instance, AssistantRepository apiService) {
    instance.apiService = apiService;
  }

  public static void injectCacheManager(DeeplinkHandler instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectJobScheduler(DeeplinkHandler instance, ApiJobManagerHandler jobScheduler) {
    instance.jobScheduler = jobScheduler;
  }

  public static void injectProgramDataHelper(DeeplinkHandler instance,
      ProgramDataHelper programDataHelper) {
    instance.programDataHelper = programDataHelper;
  }
}

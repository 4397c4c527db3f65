/*
 * Static setters for ProgramDataHelper's six dependencies; each writes its argument directly into
 * one field. Several fields carry an m prefix that the method names drop, e.g. injectCacheManager
 * fills mCacheManager.
 */
package com.weldatra.advodroid.util.helpers;

import api.client.BaseUrlProvider;
import api.network.program.ProgramApi;
import assistant.data.AssistantRepository;
import com.weldatra.advodroid.cache.CacheManager;
import programs.ProgramRepository;
import submission.SubmissionDataSource;

import dagger.MembersInjector;

public abstract class ProgramDataHelper_MembersInjector implements MembersInjector<ProgramDataHelper> {
  public static void injectCacheManager(ProgramDataHelper instance, CacheManager cacheManager) {
    instance.mCacheManager = cacheManager;
  }

  public static void injectProgramsRepository(ProgramDataHelper instance, ProgramRepository programsRepository) {
    instance.mProgramsRepository = programsRepository;
  }

  /**
   * The SubmissionDataSource argument is stored in sessionStore.
   */
  public static void injectSessionStore(ProgramDataHelper instance, SubmissionDataSource sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectAssistantRepository(ProgramDataHelper instance, AssistantRepository assistantRepository) {
    instance.mAssistantRepository = assistantRepository;
  }

  /**
   * The ProgramApi argument is stored in the field named assetRepository.
   */
  public static void injectAssetRepository(ProgramDataHelper instance, ProgramApi assetRepository) {
    instance.assetRepository = assetRepository;
  }

  /**
   * The BaseUrlProvider goes into mServiceInfoManager.
   */
  public static void injectServiceInfoManager(ProgramDataHelper instance, BaseUrlProvider serviceInfoManager) {
    instance.mServiceInfoManager = serviceInfoManager;
  }
}

package com.weldatra.advodroid.events.handlers;

import api.network.program.ProgramApi;
import com.weldatra.advodroid.cache.CacheManager;
import programs.ProgramRepository;

import dagger.MembersInjector;

public abstract class SwitchProgramEventHandler_MembersInjector implements MembersInjector<SwitchProgramEventHandler> {
  public static void injectAdminService(SwitchProgramEventHandler instance, ProgramApi adminService) {
    instance.adminService = adminService;
  }

  public static void injectCacheManager(SwitchProgramEventHandler instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectProgramsRepository(SwitchProgramEventHandler instance, ProgramRepository programsRepository) {
    instance.programsRepository = programsRepository;
  }
}

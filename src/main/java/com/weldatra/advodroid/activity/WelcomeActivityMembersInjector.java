/*
 * Static setters for a WelcomeActivity: injectSessionStore stores a ProgramApi in userSession, and
 * injectFeedRepository stores a ProgramRepository in programService.
 */
package com.weldatra.advodroid.activity;

import api.network.program.ProgramApi;

import dagger.MembersInjector;

import programs.ProgramRepository;

public abstract class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  public static void injectSessionStore(WelcomeActivity instance, ProgramApi userSession) {
    instance.userSession = userSession;
  }

  public static void injectFeedRepository(WelcomeActivity instance, ProgramRepository programService) {
    instance.programService = programService;
  }
}

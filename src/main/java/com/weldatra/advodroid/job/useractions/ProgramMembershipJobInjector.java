/*
 * Static setters that place ProgramMembershipJob's injected membership service and feed repository
 * into its package-private fields, one method per field, setting nothing else.
 */
package com.weldatra.advodroid.job.useractions;

import app.feed.data.FeedRepository;

import api.network.program.ProgramApi;

import dagger.MembersInjector;

public abstract class ProgramMembershipJobInjector implements MembersInjector {
  public static void injectProgramMembershipService(ProgramMembershipJob instance,
      ProgramApi programMembershipService) {
    instance.programMembershipService = programMembershipService;
  }
  public static void injectFeedRepository(ProgramMembershipJob instance, FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }
}

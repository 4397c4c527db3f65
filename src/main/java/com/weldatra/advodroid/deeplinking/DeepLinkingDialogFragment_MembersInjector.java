/*
 * Sets each of the five injected dependencies of DeepLinkingDialogFragment by plain field
 * assignment, one static method per field. It relies on those fields being non-private and on
 * sharing their package; the class is abstract and declares no instance members.
 */
package com.weldatra.advodroid.deeplinking;

import dagger.MembersInjector;

import app.assistant.ProgramState;

import jobs.ApiJobManagerHandler;

import programs.ProgramRepository;

import api.network.program.FeedRequests;
import api.network.program.ProgramApi;

public abstract class DeepLinkingDialogFragment_MembersInjector implements MembersInjector<DeepLinkingDialogFragment> {
   /**
    * Each setter overwrites the field unconditionally, null included.
    */
   public static void injectFeedService(DeepLinkingDialogFragment instance, FeedRequests feedService) {
    instance.feedService = feedService;
  }

  public static void injectUserActionScheduler(DeepLinkingDialogFragment instance, ApiJobManagerHandler userActionScheduler) {
    instance.userActionScheduler = userActionScheduler;
  }

  public static void injectDeepLinkResolver(DeepLinkingDialogFragment instance, ProgramState deepLinkResolver) {
    instance.deepLinkResolver = deepLinkResolver;
  }

  public static void injectProgramService(DeepLinkingDialogFragment instance, ProgramApi programService) {
    instance.programService = programService;
  }
  public static void injectProgramRepository(DeepLinkingDialogFragment instance, ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

}

/*
 * Static field setters used by Dagger's members injection for SubmitOnboardingJob. Each of the
 * three methods assigns one injected service or repository to the matching transient field of the
 * given job instance.
 */
package com.weldatra.advodroid.job.useractions;

import api.network.program.AuthenticationApi;
import api.network.program.ProgramApi2;
import app.feed.data.FeedRepository;

import dagger.MembersInjector;

public abstract class SubmitOnboardingJob_MembersInjector implements MembersInjector<SubmitOnboardingJob> {
  public static void injectAnswerService(SubmitOnboardingJob instance,
      ProgramApi2 answerService) {
    instance.answerService = answerService;
  }

  public static void injectOnboardingService(SubmitOnboardingJob instance,
      AuthenticationApi onboardingService) {
    instance.onboardingService = onboardingService;
  }

  public static void injectActionTracker(SubmitOnboardingJob instance,
      FeedRepository actionTracker) {
    instance.actionTracker = actionTracker;
  }
}

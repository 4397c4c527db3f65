/*
 * Static helpers that assign the two @Inject fields of BaseFeedsFragment2 directly; this works
 * because those fields are package-private and this class shares their package.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import assistant.data.AssistantRepository;

import app.assistant.ProgramState;

import dagger.MembersInjector;

public abstract class BaseFeedsFragmentMembersInjector implements MembersInjector {
  public static void injectAnalyticsTracker(BaseFeedsFragment2 instance,
      AssistantRepository analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectHeaderProvider(BaseFeedsFragment2 instance,
      ProgramState headerProvider) {
    instance.headerProvider = headerProvider;
  }
}

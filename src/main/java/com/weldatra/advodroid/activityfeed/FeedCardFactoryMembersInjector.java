/*
 * Static helpers that assign the two injected FeedCardFactory fields directly, which requires
 * those fields to remain non-private and in this package.
 */
package com.weldatra.advodroid.activityfeed;

import dagger.MembersInjector;

import app.assistant.FeatureFlagRepository;
import app.assistant.ProgramState;

public abstract class FeedCardFactoryMembersInjector implements MembersInjector<FeedCardFactory> {

  public static void injectUserContext(FeedCardFactory instance, ProgramState programState) {
    instance.feedUserContext = programState;
  }

  public static void injectDisplayFlags(FeedCardFactory instance, FeatureFlagRepository displayFlags) {
    instance.displayFlags = displayFlags;
  }

}

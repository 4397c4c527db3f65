/*
 * Static setter that places ResetCounterJob's injected FeedRequests service into its
 * package-private counterService field.
 */
package com.weldatra.advodroid.job.useractions;

import api.network.program.FeedRequests;

import dagger.MembersInjector;

public abstract class ResetCounterJobInjector implements MembersInjector {
  public static void injectCounterService(ResetCounterJob instance, FeedRequests counterService) {
    instance.counterService = counterService;
  }
}

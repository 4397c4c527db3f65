/*
 * Builds SubmissionRequests on the given BaseUrlProvider through
 * ServiceModule.provideSubmissionRequests and throws if the result is null.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.SubmissionRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSubmissionRequestsFactory implements Factory<SubmissionRequests> {

  public static SubmissionRequests provideSubmissionRequests(ServiceModule instance,
      BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubmissionRequests(client));
  }
}

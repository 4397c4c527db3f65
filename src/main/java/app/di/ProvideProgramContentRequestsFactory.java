/*
 * Creates ProgramContentRequests for the given BaseUrlProvider through
 * ServiceModule.provideProgramContentRequests and passes the result to checkNotNullFromProvides,
 * which throws on null.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.ProgramContentRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideProgramContentRequestsFactory implements Factory<ProgramContentRequests> {

  public static ProgramContentRequests provideProgramContentRequests(ServiceModule instance,
      BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramContentRequests(client));
  }
}

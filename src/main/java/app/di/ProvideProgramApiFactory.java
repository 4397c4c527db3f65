/*
 * Returns a new ProgramApi that ServiceModule.provideProgramApi makes from the given
 * BaseUrlProvider, and fails fast on null.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.ProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideProgramApiFactory implements Factory<ProgramApi> {

  public static ProgramApi provideProgramApi(ServiceModule instance, BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramApi(client));
  }
}

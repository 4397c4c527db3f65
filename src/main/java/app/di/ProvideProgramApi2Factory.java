/*
 * Builds a new ProgramApi2 for the given BaseUrlProvider through ServiceModule.provideProgramApi2;
 * a null value from the module causes a throw.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.ProgramApi2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideProgramApi2Factory implements Factory<ProgramApi2> {

  public static ProgramApi2 provideProgramApi2(ServiceModule instance, BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramApi2(client));
  }
}

/*
 * Gets an AuthenticationApi from ServiceModule.provideAuthenticationApi, which constructs a new
 * one on the given BaseUrlProvider; a null return throws.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {

  public static AuthenticationApi provideAuthenticationApi(ServiceModule instance,
      BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationApi(client));
  }
}

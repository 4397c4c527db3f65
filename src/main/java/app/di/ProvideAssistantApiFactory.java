/*
 * Creates a new AssistantApi on the given BaseUrlProvider through
 * ServiceModule.provideAssistantApi and rejects a null result with checkNotNullFromProvides.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.AssistantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAssistantApiFactory implements Factory<AssistantApi> {

  public static AssistantApi provideAssistantApi(ServiceModule instance, BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssistantApi(client));
  }
}

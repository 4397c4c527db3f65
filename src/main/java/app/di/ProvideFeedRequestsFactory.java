/*
 * Constructs FeedRequests on the given BaseUrlProvider through ServiceModule.provideFeedRequests
 * and throws rather than return a null result.
 */
package app.di;

import api.client.BaseUrlProvider;
import api.network.program.FeedRequests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideFeedRequestsFactory implements Factory<FeedRequests> {

  public static FeedRequests provideFeedRequests(ServiceModule instance, BaseUrlProvider client) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedRequests(client));
  }
}

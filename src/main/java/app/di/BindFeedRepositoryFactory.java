/*
 * Runs AppModule.bindFeedRepository on the given FeedRepositoryImpl, returns it typed as
 * FeedRepository, and throws if the module method yields null.
 */
package app.di;

import app.feed.data.FeedRepository;
import app.feed.data.FeedRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BindFeedRepositoryFactory implements Factory<FeedRepository> {

  public static FeedRepository bindFeedRepository(AppModule instance,
      FeedRepositoryImpl feedRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.bindFeedRepository(feedRepositoryImpl));
  }
}

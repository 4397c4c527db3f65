/*
 * Gets FeedActions from AppModule.bindFeedActions, which hands back the given FeedRepository
 * itself, and throws if the result is null.
 */
package app.di;

import app.feed.data.FeedActions;
import app.feed.data.FeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BindFeedActionsFactory implements Factory<FeedActions> {

  public static FeedActions bindFeedActions(AppModule instance, FeedRepository feedRepository) {
    return Preconditions.checkNotNullFromProvides(instance.bindFeedActions(feedRepository));
  }
}

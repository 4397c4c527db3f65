/*
 * Returns the EventThrottler that SessionModule.provideSessionManager gets from
 * EventThrottler.getInstance, after checking that it is not null.
 */
package app.di;

import app.compose.util.EventThrottler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSessionManagerFactory implements Factory<EventThrottler> {

  public static EventThrottler provideSessionManager(SessionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager());
  }
}

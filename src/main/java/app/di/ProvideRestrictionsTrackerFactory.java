/*
 * Returns a new RestrictionsTracker from AppModule.provideRestrictionsTracker and throws if the
 * module method produces null.
 */
package app.di;

import app.restrictions.RestrictionsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideRestrictionsTrackerFactory implements Factory<RestrictionsTracker> {

  public static RestrictionsTracker provideRestrictionsTracker(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionsTracker());
  }
}

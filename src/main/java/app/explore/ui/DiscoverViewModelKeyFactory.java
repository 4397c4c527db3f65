/*
 * Dagger factory that returns the module's ViewModel key string, failing through
 * checkNotNullFromProvides if that provider returns null.
 */
package app.explore.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscoverViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(DiscoverViewModelKeyModule.provideViewModelKey());
  }
}

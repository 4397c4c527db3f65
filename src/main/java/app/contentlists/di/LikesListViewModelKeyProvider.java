/*
 * Dagger factory that returns the same view model key string, checked to be non-null by
 * Preconditions.
 */
package app.contentlists.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikesListViewModelKeyProvider implements Factory<String> {

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LikesListViewModelKeyModule.provideLikesListViewModelKey());
  }

    @Override
    public String get() {
        return provideKey();
    }
}

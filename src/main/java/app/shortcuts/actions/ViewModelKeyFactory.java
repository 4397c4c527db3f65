/*
 * Factory returning the module's view model key; checkNotNullFromProvides fails at once if the
 * provider returns null.
 */
package app.shortcuts.actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(UserProfileViewModelKeyModule.provideViewModelKey());
  }
}

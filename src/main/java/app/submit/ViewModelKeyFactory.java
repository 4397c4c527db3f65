/*
 * Dagger factory returning the submission view model key, checked non-null as Dagger requires of a
 * @Provides result.
 */
package app.submit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(SubmissionViewModelKeyModule.provideViewModelKey());
  }
}

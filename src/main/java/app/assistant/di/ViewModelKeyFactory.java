/*
 * Dagger factory for the view-model key. Both get and the static method return the module's
 * string, and they fail if that provider returns null.
 */
package app.assistant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }

  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(AssistantLandingViewModelModule.provideViewModelKey());
  }
}

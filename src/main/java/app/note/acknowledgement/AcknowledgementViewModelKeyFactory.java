/*
 * Dagger factory that supplies the acknowledgement view model key string, throwing if the provider
 * method returns null.
 */
package app.note.acknowledgement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcknowledgementViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(AcknowledgementViewModelKeys.provideAcknowledgementViewModelKey());
  }
}

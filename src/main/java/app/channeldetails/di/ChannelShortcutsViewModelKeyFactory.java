/*
 * Supplies the ChannelShortcutsViewModel key string from its module, and throws if the module
 * returns null.
 */
package app.channeldetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelShortcutsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ChannelShortcutsViewModelKeyModule.provideKey());
  }
}

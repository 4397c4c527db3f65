/*
 * Supplies the view model key from the module. checkNotNullFromProvides throws if that method ever
 * returns null.
 */
package app.channelselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelSelectionViewModelKeyFactory implements Factory<String> {
    public static String provideViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ChannelSelectionViewModelKeyModule.provideViewModelKey());
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}

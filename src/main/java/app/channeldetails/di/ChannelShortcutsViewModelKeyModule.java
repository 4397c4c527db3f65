package app.channeldetails.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Contributes the ChannelShortcutsViewModel class name to the Hilt view model key set.
 */
public final class ChannelShortcutsViewModelKeyModule {

    /**
     * Only the static provider is used, so no instance is needed.
     */
    private ChannelShortcutsViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.weldatra.advodroid.channeldetails.ChannelShortcutsViewModel";
    }
}

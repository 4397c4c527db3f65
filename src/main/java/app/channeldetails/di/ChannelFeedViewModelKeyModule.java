package app.channeldetails.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Contributes the ChannelFeedViewModel class name to the Hilt view model key set.
 */
public final class ChannelFeedViewModelKeyModule {

    /**
     * Only the static provider is used, so no instance is needed.
     */
    private ChannelFeedViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.weldatra.advodroid.channeldetails.ChannelFeedViewModel";
    }
}

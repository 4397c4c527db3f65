/*
 * Contributes the view model's fully qualified class name to Hilt's multibound set of view model
 * keys.
 */
package app.channelselection;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class ChannelSelectionViewModelKeyModule {
    private ChannelSelectionViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionViewModel";
    }
}

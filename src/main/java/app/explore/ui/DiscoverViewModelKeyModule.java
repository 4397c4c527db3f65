/*
 * Contributes the DiscoverViewModel class name, as a string, into Hilt's ViewModel key set;
 * DiscoverViewModelKeyFactory calls the same static method.
 */
package app.explore.ui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class DiscoverViewModelKeyModule {
    private DiscoverViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.weldatra.advodroid.explore.DiscoverViewModel";
    }
}

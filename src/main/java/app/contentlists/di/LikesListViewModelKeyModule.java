/*
 * Adds the fully qualified LikesListViewModel class name to Hilt's multibound set of view model
 * keys.
 */
package app.contentlists.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class LikesListViewModelKeyModule {

    private LikesListViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideLikesListViewModelKey() {
        return "com.weldatra.advodroid.contentlists.LikesListViewModel";
    }

}

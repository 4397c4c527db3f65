/*
 * Supplies one string into the Hilt view model key set through a static provider. The class has no
 * state and cannot be instantiated.
 */
package app.login.ui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/*
    Adds MultitenantProgramListViewModel to the set of Hilt view model keys.
 */
public final class MultitenantProgramListViewModelKeyModule {

    private MultitenantProgramListViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static java.lang.String provideMultitenantProgramListViewModelKey() {
        return "com.weldatra.advodroid.login.MultitenantProgramListViewModel";
    }
}

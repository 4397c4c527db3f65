/*
 * Contributes one fixed class-name string into Hilt's view-model key set, so the matching view
 * model can be looked up by that key.
 */
package app.preferences;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.weldatra.advodroid.preferences.SCPreferenceViewModel";
    }
}

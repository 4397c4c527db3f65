/*
 * Dagger module that adds one fully qualified view model class name to Hilt's view model key set;
 * the private constructor keeps it static-only.
 */
package app.shortcuts.actions;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class UserProfileViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.weldatra.advodroid.userprofile.fragments.EditUserProfileViewModel";
    }

    private UserProfileViewModelKeyModule() {
    }
}

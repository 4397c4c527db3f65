/*
 * Adds the user profile view model's fully qualified class name to Hilt's view model key set; the
 * class itself is never instantiated.
 */
package profilescreens;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class UserProfileViewModelKeyModule {

    private UserProfileViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.userprofile.fragments.UserProfileViewModel";
    }

}

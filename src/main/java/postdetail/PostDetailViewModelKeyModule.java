/*
 * Contributes this view model's fully qualified class name as a string to Hilt's key set of view
 * models; the private constructor leaves only the static provider.
 */
package postdetail;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class PostDetailViewModelKeyModule {

    private PostDetailViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.ui.common.overflowmenu.fragments.PostDetailViewModel";
    }

}

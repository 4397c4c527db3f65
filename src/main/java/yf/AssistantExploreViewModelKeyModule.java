/*
 * Contributes the explore view model's class name to Hilt's view-model key set, so Hilt's factory
 * builds AssistantExploreViewModel.
 */
package yf;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AssistantExploreViewModelKeyModule {
    private AssistantExploreViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.weldatra.advodroid.assistantredisign.explore.AssistantExploreViewModel";
    }
}

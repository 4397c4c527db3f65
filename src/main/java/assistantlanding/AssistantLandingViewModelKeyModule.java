/*
 * Puts the landing view model's class name into Hilt's view model key set, so that class is known
 * to its factory.
 */
package assistantlanding;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AssistantLandingViewModelKeyModule {

    private AssistantLandingViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel";
    }

}

/*
 * Adds one view-model class name to Hilt's view-model key set; the Hilt factory that
 * ComponentFragment installs consults that set to decide which view models it builds with
 * injection.
 */
package app.assistant.di;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AssistantLandingViewModelModule {

    private AssistantLandingViewModelModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.weldatra.advodroid.assistantredisign.landing.AssistantLandingViewModel";
    }
}

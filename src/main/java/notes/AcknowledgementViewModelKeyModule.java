/*
 * Contributes AcknowledgementViewModel's fully qualified class name to Hilt's set of view-model
 * keys, which lets Hilt build that view model.
 */
package notes;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AcknowledgementViewModelKeyModule {

    private AcknowledgementViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.note.AcknowledgementViewModel";
    }

}

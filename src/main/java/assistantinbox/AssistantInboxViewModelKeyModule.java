/*
 * Adds the inbox view model's class name to Hilt's key set, which marks that class as a Hilt view
 * model.
 */
package assistantinbox;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AssistantInboxViewModelKeyModule {

    private AssistantInboxViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.assistantredisign.inbox.AssistantInboxViewModel";
    }

}

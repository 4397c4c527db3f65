/*
 * Adds the notifications view model's fully qualified class name to Hilt's view model key set,
 * which marks that view model as one the Hilt view model factory may create.
 */
package assistant.notifications.ui;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class NotificationsViewModelKeyModule {
    private NotificationsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideNotificationsViewModelKey() {
        return "com.weldatra.advodroid.assistantredisign.notifications.AssistantNotificationsViewModel";
    }
}

/*
 * Contributes the fully qualified class name of ShortcutViewModel to Hilt's view model key set
 * through one provider method.
 */
package shortcutscreens;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class ShortcutViewModelKeyModule {

    private ShortcutViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.shortcuts.ShortcutViewModel";
    }

}

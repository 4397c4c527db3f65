/*
 * Contributes the shortcut view model's class-name string to Hilt's view model key set through a
 * multibinding; the private constructor prevents instances.
 */
package shortcut;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class ShortcutViewModelModule {

    private ShortcutViewModelModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideShortcutViewModelKey() {
        return "com.weldatra.advodroid.shortcuts.ShortcutViewModel";
    }
}

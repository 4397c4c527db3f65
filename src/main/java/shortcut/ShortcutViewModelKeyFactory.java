/*
 * Dagger factory that supplies the shortcut view model key from ShortcutViewModelModule; it fails
 * with a null-pointer error if the provider returns null.
 */
package shortcut;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutViewModelKeyFactory implements Factory {
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(ShortcutViewModelModule.provideShortcutViewModelKey());
    }

    @Override
    public String get() {
        return provideKey();
    }
}

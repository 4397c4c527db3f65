/*
 * Dagger factory that returns the provided view-model key string, throwing if provideKey ever
 * yields null.
 */
package app.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelKeyFactory implements Factory<String> {

    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideKey());
    }

    @Override
    public String get() {
        return getKey();
    }
}

/*
 * Exposes the view model key string as a Dagger Factory, and get() returns the same value as the
 * static method.
 */
package app.login.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MultitenantProgramListViewModelKeyFactory implements Factory<java.lang.String> {
    public static java.lang.String createViewModelKey() {
        // A null from the provider method is rejected here before it can be returned.
        return Preconditions.checkNotNullFromProvides(MultitenantProgramListViewModelKeyModule.provideMultitenantProgramListViewModelKey());
    }

    @java.lang.Override
    public java.lang.String get() {
        return createViewModelKey();
    }
}

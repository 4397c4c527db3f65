/*
 * Dagger factory returning the key from AssistantExploreViewModelKeyModule;
 * checkNotNullFromProvides fails if that provider returns null, and get delegates to the static
 * method.
 */
package yf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantExploreViewModelKeyFactory implements Factory {
    public static String provideViewModelKey() {
        String viewModelKey = AssistantExploreViewModelKeyModule.provideViewModelKey();
        Preconditions.checkNotNullFromProvides(viewModelKey);
        return viewModelKey;
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}

/*
 * Dagger factory that returns the AssistantSearchViewModel key from its module and throws if the
 * provided value is null.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssistantSearchViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(AssistantSearchViewModelKeyModule.provideKey());
    }
}

/*
 * Dagger factory that supplies the AllTlcLinksViewModel key string from its module and throws if
 * the provider returns null.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTlcLinksViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(AllTlcLinksViewModelKeyModule.provideKey());
    }
}

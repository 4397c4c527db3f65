/*
 * Adds the fully qualified name of AllTlcLinksViewModel to Hilt's view model key set. The private
 * constructor keeps this static holder from being instantiated.
 */
package com.weldatra.advodroid.assistantredux.search;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AllTlcLinksViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.weldatra.advodroid.assistantredux.search.AllTlcLinksViewModel";
    }

    private AllTlcLinksViewModelKeyModule() {
    }
}

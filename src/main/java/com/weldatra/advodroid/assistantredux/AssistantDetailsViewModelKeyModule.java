/*
 * Adds the AssistantDetailsViewModel class name to Hilt's view-model key set, so Hilt's view-model
 * factory can build that model.
 */
package com.weldatra.advodroid.assistantredux;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class AssistantDetailsViewModelKeyModule {

    /**
     * Holds only a static provider and is never instantiated.
     */
    private AssistantDetailsViewModelKeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.weldatra.advodroid.assistantredux.AssistantDetailsViewModel";
    }

}

/*
 * Adds one class-name string from this package to the string set bound under
 * HiltViewModelMap.KeySet; the private constructor prevents instances because the provider is
 * static.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

public final class FeedsViewModelKeyModule {

    private FeedsViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideBaseFeedsViewModelKey() {
        return "com.weldatra.advodroid.activityfeed.fragments.BaseFeedsViewModel";
    }
}

/*
 * Hands any error from saving the feature flags to the project logger's d method, so the failure
 * is only recorded.
 */
package com.weldatra.advodroid.util.helpers;

import io.reactivex.functions.Consumer;

import logging.Logger;

final class FeatureFlagErrorLogger implements Consumer<Throwable> {
    public static final FeatureFlagErrorLogger INSTANCE = new FeatureFlagErrorLogger();

    FeatureFlagErrorLogger() {
    }

    @Override
    public void accept(Throwable it) {
        Logger.Companion.d(it);
    }
}

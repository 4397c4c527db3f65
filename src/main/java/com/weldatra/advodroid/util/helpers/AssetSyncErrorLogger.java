/*
 * Passes any error raised while saving the downloaded poll buttons as templates to the project
 * logger's d method.
 */
package com.weldatra.advodroid.util.helpers;

import io.reactivex.functions.Consumer;

import logging.Logger;

final class AssetSyncErrorLogger implements Consumer<Throwable> {
    public static final AssetSyncErrorLogger INSTANCE = new AssetSyncErrorLogger();

    AssetSyncErrorLogger() {
    }

    @Override
    public void accept(Throwable it) {
        Logger.Companion.d(it);
    }
}

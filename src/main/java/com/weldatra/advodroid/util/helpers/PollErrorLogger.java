/*
 * Passes any error from fetching or posting the poll button actions to the project logger's d
 * method.
 */
package com.weldatra.advodroid.util.helpers;

import io.reactivex.functions.Consumer;

import logging.Logger;

final class PollErrorLogger implements Consumer<Throwable> {
    public static final PollErrorLogger INSTANCE = new PollErrorLogger();

    PollErrorLogger() {
    }

    @Override
    public void accept(Throwable it) {
        Logger.Companion.d(it);
    }
}

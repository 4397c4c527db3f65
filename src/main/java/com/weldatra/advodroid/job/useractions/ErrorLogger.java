/*
 * Implements an RxJava Consumer<Throwable> that sends each error it receives to Timber's error
 * log; the shared INSTANCE serves as an error callback for subscriptions.
 */
package com.weldatra.advodroid.job.useractions;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer<Throwable> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    private void logError(Throwable error) {
        Timber.Forest.e(error);
    }

    @Override
    public void accept(Throwable error) {
        this.logError(error);
    }

    public ErrorLogger() {
    }
}

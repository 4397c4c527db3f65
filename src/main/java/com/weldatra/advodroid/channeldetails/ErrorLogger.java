/*
 * A one-argument Kotlin function object that logs any throwable through Timber at error level and
 * returns Unit; followChannel uses INSTANCE as its error callback.
 */
package com.weldatra.advodroid.channeldetails;

import kotlin.Unit;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable it) {
        Timber.e(it);
    }

    @Override
    public Object invoke(Object throwable) {
        // The cast throws ClassCastException for a non-Throwable argument.
        this.logError((Throwable)throwable);
        return Unit.INSTANCE;
    }
}

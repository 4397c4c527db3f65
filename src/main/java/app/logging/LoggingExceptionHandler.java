/*
 * Logs each uncaught throwable through Timber.wtf, then hands it to the default handler captured
 * when this instance was built.
 */
package app.logging;

import timber.log.Timber;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Timber.wtf(e);
        defaultHandler.uncaughtException(t, e);
    }
}

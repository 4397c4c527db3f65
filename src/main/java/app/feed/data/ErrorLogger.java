/*
 * A Kotlin one-argument function object that logs a Throwable at error level through Timber.
 * FeedRepositoryImpl uses the shared INSTANCE as the error callback of its background program id
 * sync.
 */
package app.feed.data;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    @Override
    public Object invoke(Object p1) {
        this.logError((Throwable)p1);
        // Kotlin function objects must return a value, so Unit stands in for no result.
        return Unit.INSTANCE;
    }
}

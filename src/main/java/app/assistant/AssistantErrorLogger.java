/*
 * Singleton one-argument function used as the error callback for the inbox count request; it casts
 * its argument to Throwable and logs it at warning level through Timber.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssistantErrorLogger extends Lambda implements Function1 {
    public static final AssistantErrorLogger INSTANCE = new AssistantErrorLogger();

    public AssistantErrorLogger() {
        super(1);
    }

    public final void logError(Throwable error) {
        timber.log.Timber.w(error);
    }

    @Override
    public Object invoke(Object error) {
        this.logError((Throwable)error);
        return Unit.INSTANCE;
    }
}

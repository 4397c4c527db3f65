/*
 * Adapts an optional RxJava Action to a one-argument Kotlin function used as an error callback.
 * Invoking it ignores the passed Throwable and runs the action, and does nothing when the action
 * is null.
 */
package app.assistant;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelActionCallback extends Lambda implements Function1 {
    public final Action action;

    public ChannelActionCallback(Action action) {
        super(1);
        this.action = action;
    }

    public final void onError(Throwable it) {
        Action action = this.action;
        if (action != null) {
            // Action.run() declares a checked exception that Function1 cannot declare
            try {
                action.run();
            } catch (Exception e) {
                // Runtime exceptions and errors are rethrown unchanged; checked exceptions come
                // out wrapped in a RuntimeException.
                throw Exceptions.propagate(e);
            }
        }
    }

    @Override
    public Object invoke(Object it) {
        // An argument that is not a Throwable fails here with ClassCastException, even though the
        // value is never used.
        Throwable error = (Throwable)it;
        this.onError(error);
        return Unit.INSTANCE;
    }
}

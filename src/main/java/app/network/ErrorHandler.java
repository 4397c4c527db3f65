package app.network;

import javax.inject.Inject;

import api.client.ApiErrorResponse;
import kotlin.jvm.functions.Function1;
import logging.Logger;

/**
 * Hands an API error response on to the caller's callback; any other failure is only logged.
 */
public class ErrorHandler {

    @Inject
    public ErrorHandler() {
    }

    public void handle(Throwable error, Function1<Object, ?> onApiError) {
        if (error instanceof ApiErrorResponse) {
            onApiError.invoke(error);
        } else {
            Logger.error(error);
        }
    }

    public void handleError(Throwable error, Function1<Object, ?> onApiError) {
        handle(error, onApiError);
    }
}

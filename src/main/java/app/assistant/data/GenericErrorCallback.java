/*
 * Fails the generic Single typed by clazz. The base handler runs first, then the ApiError goes to
 * the Object emitter while it is still live.
 */
package app.assistant.data;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

/**
 * {@link ApiErrorHandler} implementation for generic requests of {@link AssistantApiClient}.
 */
public class GenericErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<Object> emitter;
    public final AssistantApiClient client;

    public GenericErrorCallback(
        AssistantApiClient client,
        SingleEmitter<Object> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // Skipping onError here keeps a late failure out of RxJava's global error handler.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }

    }
}

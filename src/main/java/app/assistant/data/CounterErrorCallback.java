/*
 * Fails the counter Single. It runs the base ApiErrorHandler handling, logs the error message, and
 * then emits the ApiError unless the subscriber has disposed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.CounterResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import logging.Logger;

import io.reactivex.SingleEmitter;

public class CounterErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<CounterResponse> emitter;
    public final AssistantApiClient client;

    public CounterErrorCallback(
        AssistantApiClient client,
        SingleEmitter<CounterResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // This log pairs with the success log in emitCounter, so both outcomes of a counter
        // request show up in the logs.
        Logger.d("request error %s", error.getMessage());
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}

/*
 * Fails the poll-button Single. It calls the base handler, logs the error message, then emits the
 * ApiError while the subscriber is still attached. It is only created when requestPollButtonAssets
 * has a non-null action.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.PollButtonAssetResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import logging.Logger;

import io.reactivex.SingleEmitter;

public class PollButtonErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<PollButtonAssetResponse> emitter;
    public final AssistantApiClient client;

    public PollButtonErrorCallback(
        AssistantApiClient client,
        SingleEmitter<PollButtonAssetResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // Pairs with the success log in emitPollButtons, so both outcomes of a request are logged.
        Logger.d("request error %s", error.getMessage());
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}

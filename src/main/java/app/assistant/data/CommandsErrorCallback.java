/*
 * Turns a failed commands request into an error on its Single. The inherited ApiErrorHandler
 * handling runs first, then the ApiError reaches the shared emitter, unless the subscriber has
 * already disposed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantAllCommandsResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

/**
 * Handles errors of command requests in {@link AssistantApiClient}.
 */
public class CommandsErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantAllCommandsResponse> emitter;
    public final AssistantApiClient client;

    public CommandsErrorCallback(
            AssistantApiClient client,
            SingleEmitter<AssistantAllCommandsResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // A disposed emitter would forward onError to RxJavaPlugins, so the call is skipped
        // instead.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }

}

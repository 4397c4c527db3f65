/*
 * Fails the Single from fetchAssistantResponse. After the inherited ApiErrorHandler handling, the
 * ApiError goes to the emitter only if the subscriber has not disposed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class AssistantResponseErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantResponse> emitter;
    public final AssistantApiClient client;

    public AssistantResponseErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // Without this check, an error arriving after disposal would go to RxJava's global error
        // handler.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}

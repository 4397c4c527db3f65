/*
 * Fails the Single from submitAssistantMessage. The base handler sees the ApiError first, and the
 * emitter receives it only while it is still subscribed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class AssistantMessageErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantResponse> emitter;
    public final AssistantApiClient client;

    public AssistantMessageErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        // The base handling runs even when the subscriber is gone; only the emit is skipped.
        super.handleError(error);
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}

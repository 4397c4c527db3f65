/*
 * Fails the Single from fetchSecondaryList after the base ApiErrorHandler handling. It is the only
 * callback here that emits with tryOnError.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class SecondaryListErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantListResponse> emitter;
    public final AssistantApiClient client;

    public SecondaryListErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantListResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        if (!this.emitter.isDisposed()) {
            // tryOnError returns false and skips RxJava's global handler if the emitter can no
            // longer deliver, which covers disposal that happens between the check and this call.
            this.emitter.tryOnError(error);
        }
    }
}

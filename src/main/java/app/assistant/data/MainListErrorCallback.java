/*
 * Fails the Single from fetchAllLists. The base ApiErrorHandler handling runs first, then the
 * emitter receives the ApiError unless it has already been disposed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class MainListErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantListResponse> emitter;
    public final AssistantApiClient client;

    public MainListErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantListResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // Guarded so that a failure after disposal is not rerouted to RxJavaPlugins.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}

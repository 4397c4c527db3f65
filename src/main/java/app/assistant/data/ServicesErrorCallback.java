/*
 * Fails the services Single from fetchServices. The base handling runs first, and the ApiError
 * then goes to the emitter unless the subscriber has disposed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantServicesResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

/**
 * {@link ApiErrorHandler} implementation for service requests of {@link AssistantApiClient}.
 */
public class ServicesErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantServicesResponse> emitter;
    public final AssistantApiClient client;

    public ServicesErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantServicesResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        if (!this.emitter.isDisposed()) {
            // With RxJava 2, calling onError on a disposed emitter would surface the error
            // globally, so the call is skipped.
            this.emitter.onError(error);
        }

    }
}

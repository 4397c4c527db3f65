/*
 * Fails the landing-card Single by passing the ApiError to the emitter while it is live. Unlike
 * the other callbacks for AssistantApiClient, it does not call super.handleError, so
 * ApiErrorHandler's own handling never runs for these failures.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantLandingCardDataResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

/**
 * {@link ApiErrorHandler} implementation for landing card requests of {@link AssistantApiClient}.
 */
public class LandingCardErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantLandingCardDataResponse> emitter;
    public final AssistantApiClient client;

    public LandingCardErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantLandingCardDataResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        // The emitter is the only place the error goes; if it is already disposed, the failure is
        // dropped silently.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }
    }
}

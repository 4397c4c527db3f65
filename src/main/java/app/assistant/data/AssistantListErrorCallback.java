/*
 * Ends the list Single from AssistantApiClient.requestAssistantList with a failure. It runs
 * ApiErrorHandler's own handling first, then passes the ApiError to the emitter unless the
 * subscriber has disposed.
 */
package app.assistant.data;

import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;

import api.client.ApiErrorHandler;
import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class AssistantListErrorCallback extends ApiErrorHandler {

    public final SingleEmitter<AssistantListResponse> emitter;
    public final AssistantApiClient client;

    public AssistantListErrorCallback(
        AssistantApiClient client,
        SingleEmitter<AssistantListResponse> emitter) {
        this.emitter = emitter;
        this.client = client;
    }

    @Override
    public void handleError(ApiError error) {
        super.handleError(error);
        // This guard matters because RxJava sends an error emitted after disposal to the global
        // RxJavaPlugins handler rather than dropping it.
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(error);
        }

    }
}

/*
 * Turns a request failure into a failed RxJava Single: handleError first runs the base
 * ApiErrorHandler handling, then passes the same VolleyError to emitter.onError, so
 * fetchResourcePage subscribers receive it.
 */
package api.network.program;

import api.client.ApiErrorHandler;

import com.weldatra.advodroid.api.model.FeedResponse;

import com.android.volley.VolleyError;

import io.reactivex.SingleEmitter;

public class ResourceErrorListener extends ApiErrorHandler {
    public final FeedRequests feedRequests;
    public final SingleEmitter<FeedResponse> emitter;

    public ResourceErrorListener(FeedRequests feedRequests, SingleEmitter<FeedResponse> emitter) {
        this.feedRequests = feedRequests;
        this.emitter = emitter;
    }

    @Override
    public void handleError(VolleyError error) {
        super.handleError(error);
        emitter.onError(error);
    }
}

/*
 * Passes failures of the profile fetch to the waiting Single unless it is disposed. Unlike the
 * edit and org-chart handlers, it skips the base ApiErrorHandler handling.
 */
package app.profile;

import api.client.ApiErrorHandler;

import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class FetchProfileCallback extends ApiErrorHandler {

    public final ProfileRemoteDataSource outer;
    public final SingleEmitter emitter;

    public FetchProfileCallback(ProfileRemoteDataSource outer, SingleEmitter emitter) {

        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void handleError(ApiError apiError) {
        if (!emitter.isDisposed()) {
            emitter.onError(apiError);
        }
    }
}

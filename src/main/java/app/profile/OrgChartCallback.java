/*
 * Passes on failures of the organization-chart request. The base ApiErrorHandler handles the error
 * first, then the error reaches the waiting Single unless its subscriber has disposed it.
 */
package app.profile;

import api.client.ApiErrorHandler;

import api.error.ApiError;

import io.reactivex.SingleEmitter;

public class OrgChartCallback extends ApiErrorHandler {

    public final ProfileRemoteDataSource outer;
    public final SingleEmitter emitter;

    public OrgChartCallback(ProfileRemoteDataSource outer, SingleEmitter emitter) {
        this.outer = outer;
        this.emitter = emitter;
    }

    @Override
    public void handleError(ApiError apiError) {

        super.handleError(apiError);

        if (!emitter.isDisposed()) {
            emitter.onError(apiError);
        }
    }
}

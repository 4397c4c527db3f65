/*
 * Error handler for push registration: runs the inherited ApiErrorResponse handling first, then
 * logs a fixed failure message through Timber.
 */
package app.compose.util;

import api.client.ApiErrorHandler;
import api.client.ApiErrorResponse;

public final class RegisterErrorCallback extends ApiErrorHandler {
    @Override
    public void handleErrorResponse(ApiErrorResponse apiErrorResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiErrorResponse, "errorResponse");
        super.handleErrorResponse(apiErrorResponse);
        timber.log.Timber.e("Failed to register token with Mojo");
    }
}

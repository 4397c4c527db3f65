/*
 * Error handler for push unregistration: lets ApiErrorHandler process the Volley error first, then
 * logs a fixed failure message.
 */
package app.compose.util;

import api.client.ApiErrorHandler;

public final class UnregisterErrorCallback extends ApiErrorHandler {
    @Override
    public void handleError(com.android.volley.VolleyError apiError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "error");
        super.handleError(apiError);
        timber.log.Timber.e("Faild to unregister push notification");
    }
}

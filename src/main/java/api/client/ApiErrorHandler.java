package api.client;

import android.content.Context;
import android.content.Intent;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;

import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import api.error.ApiError;
import logging.Logger;

import java.net.HttpURLConnection;

/**
 * Base ApiErrorHandler class for handling the network/api request related errors
 */
public class ApiErrorHandler implements Response.ErrorListener {

	/**
	 * Maps NetworkError to onNetworkError with code 1000 and TimeoutError to onTimeoutError with code 1001. These
	 * codes reach only the two hooks and never handleErrorResponse. An error that matches no
	 * branch and has a null networkResponse is dropped.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		handleError(error);
	}

	public void handleError(VolleyError error) {
		if (error instanceof NetworkError) {
			onNetworkError(new ApiErrorResponse(error.getMessage(), 1000));
		} else if (error instanceof TimeoutError) {
			onTimeoutError(new ApiErrorResponse(error.getMessage(), 1001));
		} else if (error instanceof ApiErrorResponse) {
			handleError((ApiError) error);
		} else if (error.networkResponse != null) {
			handleError((ApiError) new ApiErrorResponse(error.getMessage(), error.networkResponse.statusCode));

			// This is logged only after handleErrorResponse has run, so it changes nothing about
			// the handling.
			if (error instanceof ServerError || error.networkResponse.statusCode == 404) {
				Logger.logWarning("Cannot handle this error");
			}
		}
	}

	public void handleError(ApiError apiError) {
		handleErrorResponse((ApiErrorResponse) apiError);
	}

	public void handleErrorResponse(ApiErrorResponse apiError) {
		onError(apiError);
	}

	/**
	 * The base handling of a server error; an override that does not call it skips the log and
	 * the unauthorized broadcast.
	 */
	public void onError(ApiErrorResponse apiError) {

		// Any code from 301 up is logged, including 4xx and 5xx. Exactly 300 is not.
		if (apiError.statusCode > 300) {
			Logger.logError("api_errors, response code " + apiError.statusCode + ", reason " + apiError.url);
		}

		// Both 401 and 403 broadcast the unauthorized action, through the application instance
		// rather than a caller's context.
		if (apiError.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || apiError.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
			ApiErrorHandler.broadcastUnauthorized(WeldaTraApplication.getInstance(), WeldaTraApplication.getInstance().getString(R.string.member_unauthorized));
		}
	}

	/**
	 * Empty hook for subclasses to override.
	 */
	public void onTimeoutError(ApiErrorResponse apiError) {
	}

	public void onNetworkError(ApiErrorResponse apiError) {
	}

	/**
	 * Static, so code without a handler can raise the same broadcast. The text travels in the
	 * "message" extra.
	 */
	public static void broadcastUnauthorized(Context context, String message) {
		Intent intent = new Intent(context.getString(com.page.society.android.R.string.action_unauthorized_api_request));
		intent.putExtra("message", message);
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}
}

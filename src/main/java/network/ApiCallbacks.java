package network;

import com.android.volley.Response;

/**
 * Callbacks of the API calls.
 */
public final class ApiCallbacks {

    private ApiCallbacks() {
    }

    /** Receives a successful call's parsed response. */
    public interface SuccessCallback<T> extends Response.Listener<T> {
        void onSuccess(T data);

        @Override
        default void onResponse(T response) {
            onSuccess(response);
        }
    }
}

package network;

import f8.p;

/**
 * Callbacks of the API calls.
 */
public final class ApiCallbacks {

    private ApiCallbacks() {
    }

    /** Receives a successful call's parsed response. */
    public interface SuccessCallback<T> extends p.b_2<T> {
        void onSuccess(T data);

        @Override
        default void a(T response) {
            onSuccess(response);
        }
    }
}

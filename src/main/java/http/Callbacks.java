package http;

import com.android.volley.Response;

/**
 * Callback types of the content requests; a SuccessCallback is the request's response listener.
 */
public final class Callbacks {

    public interface SuccessCallback<T> extends Response.Listener<T> {
    }

    private Callbacks() {
    }
}

package http;

import com.android.volley.Response;

/**
 * Callback types of the API classes; a SuccessCallback is the request's response listener.
 */
public final class HttpResponse {

    public interface SuccessCallback<T> extends Response.Listener<T> {
    }

    private HttpResponse() {
    }
}

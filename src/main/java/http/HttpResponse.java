package http;

import f8.p;

/**
 * Callback types of the API classes; a SuccessCallback is the request's response listener.
 */
public final class HttpResponse {

    public interface SuccessCallback<T> extends p.b_2<T> {
    }

    private HttpResponse() {
    }
}

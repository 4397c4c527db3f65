package http;

import f8.p;

/**
 * Callback types of the content requests; a SuccessCallback is the request's response listener.
 */
public final class Callbacks {

    public interface SuccessCallback<T> extends p.b_2<T> {
    }

    private Callbacks() {
    }
}

// Stand-in for Volley's com.android.volley.Response under a second shortened name: a real response, its listeners and success.
package f8;

import com.android.volley.Cache;

public final class Response<T> {
    public final com.android.volley.Response<T> response;

    private Response(com.android.volley.Response<T> response) {
        this.response = response;
    }

    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(com.android.volley.Response.success(result, cacheEntry));
    }

    public static <T> Response<T> error(com.android.volley.VolleyError error) {
        return new Response<>(com.android.volley.Response.<T>error(error));
    }

    public interface Listener<T> extends com.android.volley.Response.Listener<T> {
    }

    public interface ErrorListener extends com.android.volley.Response.ErrorListener {
    }
}

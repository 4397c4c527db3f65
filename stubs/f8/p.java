// Stand-in for Volley's com.android.volley.Response under its shortened name, with its Listener (b_2) and ErrorListener (a_2).
package f8;

import com.android.volley.Cache;
import com.android.volley.Response;

public final class p {
    public final Response<Object> response;

    private p(Response<Object> response) {
        this.response = response;
    }

    /** success. */
    public static p c(Object result, Cache.Entry cacheEntry) {
        return new p(Response.success(result, cacheEntry));
    }

    /** error. */
    public static p a(u_2 error) {
        return new p(Response.error(error));
    }

    /** Response.Listener. */
    public interface b_2<T> extends f8.Response.Listener<T> {
        void a(T response);

        @Override
        default void onResponse(T response) {
            a(response);
        }
    }

    /** Response.ErrorListener. */
    public interface a_2 extends f8.Response.ErrorListener {
        void a(u_2 error);

        @Override
        default void onErrorResponse(com.android.volley.VolleyError error) {
            a(u_2.of(error));
        }
    }
}

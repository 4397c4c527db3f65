// Stand-in for Volley's com.android.volley.VolleyError under a second shortened name, its response seen as f8.NetworkResponse.
package f8;

public class VolleyError extends com.android.volley.VolleyError {
    public final transient NetworkResponse networkResponse;

    public VolleyError() {
        networkResponse = null;
    }

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public VolleyError(com.android.volley.NetworkResponse response) {
        networkResponse = k_2.of(response);
    }

    public VolleyError(com.android.volley.VolleyError error) {
        super(error.getMessage(), error.getCause());
        networkResponse = k_2.of(error.networkResponse);
    }
}

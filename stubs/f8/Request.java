// Stand-in for Volley's com.android.volley.Request under a second shortened name: real member names, f8 response and error types.
package f8;

public abstract class Request<T> extends com.android.volley.Request<T> {
    public interface Method extends com.android.volley.Request.Method {
    }

    public Request(int method, String url, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Override
    protected final com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return parseNetworkResponse(k_2.of(response)).response;
    }

    public VolleyError parseNetworkError(VolleyError error) {
        return error;
    }

    @Override
    protected final com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError error) {
        return parseNetworkError((VolleyError) u_2.of(error));
    }

    public void deliverError(VolleyError error) {
        super.deliverError(error);
    }

    @Override
    public final void deliverError(com.android.volley.VolleyError error) {
        deliverError((VolleyError) u_2.of(error));
    }
}

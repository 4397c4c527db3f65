// Stand-in for Volley's com.android.volley.Request under its shortened name: the generated overrides mapped onto the real request.
package f8;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.util.Map;

public abstract class n_2 extends Request<Object> {
    public n_2(int method, String url, p.a_2 errorListener) {
        super(method, url, errorListener);
    }

    /** parseNetworkResponse. */
    public abstract p K(k_2 response);

    /** deliverResponse. */
    public abstract void h(Object response);

    /** parseNetworkError. */
    public u_2 J(u_2 error) {
        return error;
    }

    /** deliverError. */
    public void g(u_2 error) {
        super.deliverError(error);
    }

    /** getHeaders. */
    public Map p() {
        try {
            return super.getHeaders();
        } catch (AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }

    /** getParams. */
    public Map r() {
        return null;
    }

    /** getParamsEncoding. */
    public String s() {
        return getParamsEncoding();
    }

    /** getBody. */
    public byte[] l() {
        try {
            return super.getBody();
        } catch (AuthFailureError e) {
            throw new IllegalStateException(e);
        }
    }

    /** getBodyContentType. */
    public String m() {
        return super.getBodyContentType();
    }

    /** setRetryPolicy. */
    public n_2 P(r_2 retryPolicy) {
        setRetryPolicy(retryPolicy);
        return this;
    }

    /** setShouldCache. */
    public n_2 R(boolean shouldCache) {
        setShouldCache(shouldCache);
        return this;
    }

    @Override
    protected final com.android.volley.Response<Object> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        return K(response instanceof k_2 ? (k_2) response : k_2.of(response)).response;
    }

    @Override
    protected final void deliverResponse(Object response) {
        h(response);
    }

    @Override
    protected final com.android.volley.VolleyError parseNetworkError(com.android.volley.VolleyError error) {
        return J(u_2.of(error));
    }

    @Override
    public final void deliverError(com.android.volley.VolleyError error) {
        g(u_2.of(error));
    }

    @Override
    public final Map<String, String> getHeaders() {
        return p();
    }

    @Override
    protected final Map<String, String> getParams() {
        return r();
    }

    @Override
    public final byte[] getBody() {
        return l();
    }

    @Override
    public final String getBodyContentType() {
        return m();
    }
}

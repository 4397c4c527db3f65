// Stand-in for Volley's com.android.volley.NetworkResponse under its shortened name: a statusCode, b data, c headers.
package f8;

import java.util.Map;

public class k_2 extends com.android.volley.NetworkResponse {
    /** statusCode. */
    public final int a;
    /** data. */
    public final byte[] b;
    /** headers. */
    public final Map<String, String> c;

    public k_2(com.android.volley.NetworkResponse response) {
        super(response.statusCode, response.data, response.notModified, response.networkTimeMs, response.allHeaders);
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }

    @SuppressWarnings("deprecation")
    public k_2(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        super(statusCode, data, headers, notModified);
        this.a = statusCode;
        this.b = data;
        this.c = headers;
    }

    /** The response seen through the short names, or null. */
    public static NetworkResponse of(com.android.volley.NetworkResponse response) {
        if (response == null || response instanceof NetworkResponse) {
            return (NetworkResponse) response;
        }
        return new NetworkResponse(response);
    }
}

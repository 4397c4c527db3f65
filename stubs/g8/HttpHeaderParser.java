// Stand-in for Volley's com.android.volley.toolbox.HttpHeaderParser under a second shortened name.
package g8;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import java.util.Map;

public final class HttpHeaderParser {
    private HttpHeaderParser() {
    }

    public static Cache.Entry parseCacheHeaders(NetworkResponse response) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response);
    }

    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        return com.android.volley.toolbox.HttpHeaderParser.parseCharset(headers, defaultCharset);
    }
}

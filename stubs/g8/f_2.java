// Stand-in for Volley's com.android.volley.toolbox.HttpHeaderParser under its shortened name.
package g8;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

public final class f_2 {
    private f_2() {
    }

    /** parseCacheHeaders. */
    public static Cache.Entry e(NetworkResponse response) {
        return HttpHeaderParser.parseCacheHeaders(response);
    }

    /** parseCharset. */
    public static String f(Map<String, String> headers, String defaultCharset) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }
}

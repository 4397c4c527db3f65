/*
 * Supplies the shared HTTP pieces for API calls: header maps carrying the app version and, for
 * signed-in calls, the session and locale; a JSON media type; and one OkHttpClient with a
 * HeaderInterceptor added as a network interceptor. All fields are static and set in the static
 * initializer when the class loads.
 */
package app.web;

import android.content.Context;

import com.page.society.android.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

import network.HeaderInterceptor;

public final class ApiHeaders {
    public static final ApiHeaders INSTANCE = new ApiHeaders();
    public static final MediaType JSON_MEDIA_TYPE;
    public static String version;
    public static OkHttpClient client;
    public static final int $stable = 8;

    private ApiHeaders() {
    }

    public static final Map<String, String> buildAuthHeaders(Context context, String sessionId) {
        Map<String, String> headers = new HashMap<>();
        // The version header's name comes from a string resource, which is why a Context is
        // required.
        String string = context.getString(R.string.app_version_header);
        headers.put(string, "Android/5.2.4");
        headers.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
        // Both locale headers get the same Locale.getDefault().toString() form, for example
        // "en_US" with an underscore.
        String locale = Locale.getDefault().toString();
        headers.put("X-SC-Locale", locale);
        String language = Locale.getDefault().toString();
        headers.put("Accept-Language", language);
        return headers;
    }

    public static final Map<String, String> buildHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        String string = context.getString(R.string.app_version_header);
        headers.put(string, "Android/5.2.4");
        return headers;
    }

    /**
     * Gets version.
     *
     * @return the version
     */
    public static String getVersion() {
        return version;
    }

    static {
        JSON_MEDIA_TYPE = MediaType.Companion.parse("application/json; charset=utf-8");
        version = "5.2.4";
        client = new OkHttpClient.Builder().addNetworkInterceptor(new HeaderInterceptor("advodroid/5.2.4 (flavor_page; release)"))
                .build();
    }
}

package api.network.program;

import com.page.society.android.R;
import com.weldatra.advodroid.WeldaTraApplication;

/**
 * Base URLs of the backend. The host comes from R.string.api_host; R.string.api_override_host,
 * when not blank, replaces it for program look-ups. Versioned bases end with "/", program and
 * assistant bases do not.
 */
public final class ApiUrls {

    private ApiUrls() {
    }

    static String host() {
        return trimSlash(WeldaTraApplication.getInstance().getString(R.string.api_host));
    }

    /** "default" gives the host itself, "v1".."v3" the versioned API base. */
    public static String baseUrl(String version) {
        return versionedBase(host(), version);
    }

    /** The base for a program; all programs share one host. */
    public static String baseUrlForKey(String version, String programKey) {
        return baseUrl(version);
    }

    public static String mobileBaseUrl(String programKey) {
        return host() + "/";
    }

    public static String programBaseUrl(String programKey) {
        return trimSlash(baseUrl("v1"));
    }

    public static String assistantBaseUrl() {
        return trimSlash(baseUrl("v1"));
    }

    /** Assistant commands are server-given paths from the host's root. */
    public static String assistantApiUrl() {
        return host();
    }

    public static String authBaseUrl() {
        return baseUrl("v2");
    }

    /** Blank unless an override host is set. */
    public static String overrideBaseUrl() {
        return trimSlash(WeldaTraApplication.getInstance().getString(R.string.api_override_host));
    }

    static String versionedBase(String host, String version) {
        if (version == null || "default".equals(version)) {
            return host + "/";
        }
        return host + "/api/" + version + "/";
    }

    static String trimSlash(String url) {
        String value = url == null ? "" : url.trim();
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }
}

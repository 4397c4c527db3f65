package app.compose.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Maps HTTP method names to the request method numbers of the network library (GET 0, POST 1,
 * PUT 2, DELETE 3, HEAD 4, OPTIONS 5, TRACE 6, PATCH 7).
 */
public final class RequestMethods {

    private static final List<String> NAMES = Arrays.asList("GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH");

    private RequestMethods() {
    }

    /** Case-insensitive; a name that is not an HTTP method gives GET. */
    public static int fromName(String name) {
        return Math.max(0, NAMES.indexOf(name == null ? "" : name.trim().toUpperCase(Locale.ROOT)));
    }
}

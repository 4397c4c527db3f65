package http;

import java.util.Locale;

/**
 * Maps an HTTP method name to the request queue's method code.
 */
public final class RequestMethodParser {

    private RequestMethodParser() {
    }

    /** GET 0, POST 1, PUT 2, DELETE 3, HEAD 4, OPTIONS 5, TRACE 6, PATCH 7; unknown or null is GET. */
    public static int parse(String method) {
        if (method == null) {
            return 0;
        }
        switch (method.trim().toUpperCase(Locale.US)) {
            case "POST":
                return 1;
            case "PUT":
                return 2;
            case "DELETE":
                return 3;
            case "HEAD":
                return 4;
            case "OPTIONS":
                return 5;
            case "TRACE":
                return 6;
            case "PATCH":
                return 7;
            default:
                return 0;
        }
    }
}

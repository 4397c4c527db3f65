package app.compose.util;

import http.RequestMethodParser;

/**
 * Maps HTTP method names to the request method numbers of the network library, as
 * RequestMethodParser does.
 */
public final class RequestMethods {

    private RequestMethods() {
    }

    public static int fromName(String name) {
        return RequestMethodParser.parse(name);
    }
}

package http;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.jvm.internal.Intrinsics;

public final class RequestLine {
    public static final RequestLine INSTANCE = new RequestLine();
    private RequestLine() {
    }

    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */

    public final String requestLine(Request request, Proxy.Type proxyType) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(proxyType, "proxyType");

        StringBuilder builder = new StringBuilder();
        builder.append(request.method());
        builder.append(' ');
                // INSTANCE is this same singleton, so this is equivalent to calling the method
                // directly.
                if (INSTANCE.useAbsoluteForm(request, proxyType)) {
                     builder.append(request.url());
                } else {
                    builder.append(INSTANCE.requestPath(request.url()));
                }

        // Always written as HTTP/1.1, whatever the request's other settings.
        builder.append(" HTTP/1.1");
        String line = builder.toString();
        Intrinsics.checkNotNullExpressionValue(line, "StringBuilder().apply(builderAction).toString()");
        return line;
    }

    /**
     * Returns true if the request line should contain the full URL with host and port (like "GET
     * http://android.com/foo HTTP/1.1") or only the path (like "GET /foo HTTP/1.1").
     */
    public final boolean useAbsoluteForm(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '{@code /}' in {@code GET / HTTP/1.1}. Includes the
     * query component if it exists.
     */
    public final String requestPath(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");

        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Path "/search" with query "q=1" gives "/search?q=1". A null query gives "/search".
        return query != null ? path + "?" + query : path;
    }
}

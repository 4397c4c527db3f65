/*
 * Checks RequestLine.requestLine for GET requests. Only an http URL sent through an HTTP proxy
 * uses the absolute URL as the target. Every other case uses the path with its query, including
 * https through the same proxy.
 */
package http;

import static org.junit.Assert.assertEquals;

import java.net.Proxy;

import okhttp3.Request;

import org.junit.Test;

public class RequestLineTest {

    @Test
    public void onlyPlainHttpThroughAnHttpProxyUsesTheAbsoluteForm() {
        Request plain = new Request.Builder().url("http://example.com/search?q=1").build();
        Request secure = new Request.Builder().url("https://example.com/search").build();
        assertEquals("GET http://example.com/search?q=1 HTTP/1.1", RequestLine.INSTANCE.requestLine(plain, Proxy.Type.HTTP));
        assertEquals("GET /search?q=1 HTTP/1.1", RequestLine.INSTANCE.requestLine(plain, Proxy.Type.DIRECT));
        assertEquals("GET /search HTTP/1.1", RequestLine.INSTANCE.requestLine(secure, Proxy.Type.HTTP));
    }
}

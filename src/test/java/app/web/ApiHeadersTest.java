/*
 * Checks the request headers the API helper builds and the user agent its shared OkHttp client
 * sends. The header maps are read after forcing the default locale to France, and the After method
 * restores the locale so later tests see the original. The user agent is captured by a one-shot
 * loopback server thread, which reads the request head, records the User-Agent value and answers
 * 204.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiHeadersTest {

    /**
     * Captured when the test instance is created, before any test changes the default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void sessionHeadersCarryVersionSessionAndCurrentLocale() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before building the headers, so both locale headers read fr_FR, showing that they
        // follow the current default locale.
        Locale.setDefault(Locale.FRANCE);
        Map headers = ApiHeaders.buildAuthHeaders(context, "abc");
        assertEquals("Android/5.2.4", headers.get("X-SC-App-Version"));
        // The session id sits in quotes inside the scheme's sessionId parameter.
        assertEquals("WeldaTraAuth sessionId=\"abc\"", headers.get("Authorization"));
        assertEquals("fr_FR", headers.get("X-SC-Locale"));
        assertEquals("fr_FR", headers.get("Accept-Language"));

        Map plain = ApiHeaders.buildHeaders(context);
        // Without a session the map holds a single entry, and it is not Authorization.
        assertEquals(1, plain.size());
        assertFalse(plain.containsKey("Authorization"));
    }

    @Test
    public void sharedClientSendsTheAppUserAgent() throws Exception {
        // Port 0 lets the system pick a free port, a backlog of 1 suffices for the single
        // connection, and binding to loopback keeps the server local.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AtomicReference<String> userAgent = new AtomicReference<>();
            Thread serve = new Thread(() -> {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Reads header lines until the blank line that ends the request head, or until
                    // end of stream. The name match ignores case, because HTTP header names are
                    // case-insensitive.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("user-agent:")) {
                            userAgent.set(line.substring("user-agent:".length()).trim());
                        }
                    }
                    // Connection: close and no body let the client finish the response without
                    // waiting for more bytes.
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            });
            serve.start();
            Request request = new Request.Builder().url("http://127.0.0.1:" + server.getLocalPort() + "/").build();
            try (Response response = ApiHeaders.client.newCall(request).execute()) {
                assertEquals(204, response.code());
            }
            // Waits up to five seconds for the server thread to finish before its captured value
            // is read.
            serve.join(5000);
            assertEquals("advodroid/5.2.4 (flavor_page; release)", userAgent.get());
        }
    }
}

/*
 * Carries an open InputStream alongside Volley's status, body bytes and headers, which
 * FileDownloadRequest reads and copies to its output file.
 */
package api.client;

import com.android.volley.NetworkResponse;

import java.io.InputStream;
import java.util.Map;

public final class StreamResponse extends NetworkResponse {
    public final InputStream stream;

    public StreamResponse(int statusCode, byte[] data, InputStream stream, Map<String, String> headers, boolean notModified) {
        super(statusCode, data, headers, notModified);
        this.stream = stream;
    }

    public final InputStream getStream() {
        return stream;
    }
}

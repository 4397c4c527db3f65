package api.client;

import f8.k_2;

import java.io.InputStream;
import java.util.Map;

/**
 * Adds an InputStream to the parent's response fields; the stream may be null.
 */
public final class StreamResponse extends k_2 {
    public final InputStream stream;

    public StreamResponse(int statusCode, byte[] data, InputStream stream, Map<String, String> headers, boolean notModified) {
        super(statusCode, data, headers, notModified);
        this.stream = stream;
    }

    public final InputStream getStream() {
        return stream;
    }
}

/*
 * Downloads an HTTP response body into a file through Volley. The constructor records the target
 * and creates missing parent folders; submit() sets a retry policy and enqueues the request on the
 * shared queue. parseNetworkResponse then copies a StreamResponse's stream to outputFile in chunks
 * and returns the file, which deliverResponse hands to the listener.
 */
package api.client;

import com.weldatra.advodroid.WeldaTraApplication;

import app.network.RequestQueueProvider;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import timber.log.Timber;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class FileDownloadRequest extends Request<Object> {
    public static final Companion Companion = new Companion(null);
    /**
     * Chunk size in kilobytes; the copy buffer is 8 × 1024 = 8192 bytes.
     */
    public static final int BUFFER_SIZE_KB = 8;
    public Map<String, String> headers;
    public final Response.Listener listener;
    public final File outputFile;
    /**
     * Set first in parseNetworkResponse, before the type check, so it holds the headers even when
     * that call then throws.
     */
    public Map<String, String> responseHeaders;
    public final String url;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public FileDownloadRequest(int method, String url, File file, Response.Listener listener, Response.ErrorListener errorListener) {
        this(method, url, file, listener, errorListener, null);
    }

    public FileDownloadRequest(int method, String url, File file, Response.Listener listener, Response.ErrorListener errorListener, HashMap<String, String> headers) {
        super(method, url, errorListener);
        this.headers = new HashMap();
        setShouldCache(false);
        this.listener = listener;
        // Replaces the empty map set above; the five-argument constructor passes null, so getParams() then
        // returns null.
        this.headers = headers;
        this.url = url;
        this.outputFile = file;
        // Missing parent directories are created up front so the FileOutputStream in parseNetworkResponse can open
        // the file; the mkdirs result is ignored.
        File parentDir = file.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            File fileParentFile = file.getParentFile();
            if (fileParentFile != null) {
                fileParentFile.mkdirs();
            }
        }
    }

    /**
     * Volley sends this map as form-encoded body parameters, so the headers passed in go out as
     * parameters, not HTTP headers.
     */
    @Override
    public Map<String, String> getParams() {
        return this.headers;
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        return super.parseNetworkError(volleyError);
    }

    public void deliverFile(File response) {
        this.listener.onResponse(response);
    }

    public final void submit() {
        RequestQueueProvider provider = RequestQueueProvider.getInstance(WeldaTraApplication.getInstance());
        // 10 000 ms timeout with one retry; a backoff multiplier of 1.0 keeps the retry's timeout
        // at 10 s too.
        setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 1, 1.0f));
        provider.getRequestQueue().add(this);
    }

    @Override
    public void deliverResponse(Object obj) {
        deliverFile((File) obj);
    }

    @Override
    public Response<Object> parseNetworkResponse(NetworkResponse response) {
        this.responseHeaders = response.headers;
        // Only a network layer that returns StreamResponse works here; any other response makes
        // this throw rather than report a Volley error.
        if (!(response instanceof StreamResponse)) {
            throw new IllegalStateException("InputStream not supported for this request");
        }
        InputStream stream = null;
        FileOutputStream outputStream = null;
        try {
            stream = ((StreamResponse) response).getStream();
            outputStream = new FileOutputStream(this.outputFile);
            // A null stream still counts as success: the FileOutputStream above has already
            // created or emptied the file, so it ends up zero bytes long.
            if (stream != null) {
                byte[] buffer = new byte[BUFFER_SIZE_KB * 1024];
                while (true) {
                    // read returns -1 at end of stream; only the bytes read are written, so a 10
                    // 000-byte body goes out as 8192 then 1808.
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                stream.close();
            }
            outputStream.close();
        } catch (Exception e) {
            // Any failure, including opening the file, becomes an error response; bytes already
            // written stay on disk.
            Timber.e("Exception processing input stream: %s", e.getMessage());
            return Response.error(new VolleyError("Unable to read inputStream contents"));
        } finally {
            // Repeat closes after the normal path do nothing; close errors here are swallowed or
            // printed.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        Timber.d("Load finished, file size: %s", Long.valueOf(this.outputFile.length()));
        return Response.success(this.outputFile, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
    }
}

/*
 * Builds a multipart/form-data request in memory. getBody writes each non-empty text parameter as
 * a part, then at most one file part read whole from disk, then the closing boundary. execute must
 * start the request, because it alone sets startTime and metrics, which parseNetworkError reads to
 * track the failure event. On the shared queue the request is tagged by alternateUrl when one is
 * given, otherwise by url. Success reaches the listener as an UploadResponse, and an error body
 * that parses as JSON is returned as an ApiErrorResponse carrying the status code and url.
 */
package api.client;

import app.analytics.EventTracker;
import app.compose.util.MediaUtils;
import app.network.NetworkManager;
import app.web.JsonUtil;

import org.apache.commons.lang3.StringUtils;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.AppConstants;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class MultipartRequest2 extends Request<NetworkResponse> {

    public String url;

    /**
     * When non-empty, it is the queue tag in execute, and cancelAll is called with it before this
     * request is added.
     */
    public String alternateUrl;

    /**
     * Prefix that createMetrics cuts off url, so url must begin with it.
     */
    public String apiRoot;

    public File file;

    public String sessionId;

    /**
     * Generated once per request, so the Content-Type header and every delimiter written by
     * getBody use the same value.
     */
    public final String boundary;

    public static final char[] BOUNDARY_CHARS =
            "-_1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    // Used to pass back the upload response.
    public Response.Listener<NetworkResponse> listener;

    public Response.ErrorListener errorListener;

    public Map params;

    public String fileName;

    public String fieldName;

    /**
     * Wall-clock milliseconds set by execute; it stays zero until then.
     */
    public long startTime;

    public EventTracker.Builder metrics;

    public MultipartRequest2(
            String url,
            String apiRoot,
            String fileName,
            String fieldName,
            String sessionId,
            String alternateUrl,
            File file,
            Map params,
            Response.Listener<NetworkResponse> listener,
            Response.ErrorListener errorListener) {
        this(url, apiRoot, Request.Method.POST, fileName, fieldName, sessionId, alternateUrl, file, params, listener, errorListener);
    }

    public MultipartRequest2(
            String url,
            String apiRoot,
            int method,
            String fileName,
            String fieldName,
            String sessionId,
            String alternateUrl,
            File file,
            Map params,
            Response.Listener<NetworkResponse> listener,
            Response.ErrorListener errorListener) {

        super(method, url, errorListener);

        boundary = generateBoundary();

        this.url = url;
        this.alternateUrl = alternateUrl;
        this.apiRoot = apiRoot;
        this.sessionId = sessionId;
        this.fileName = fileName;
        this.fieldName = fieldName;
        this.file = file;
        this.listener = listener;
        this.errorListener = errorListener;
        this.params = params;
    }

    private String generateBoundary() {
        final StringBuilder buf = new StringBuilder();
        final Random rand = new Random();
        final int count = rand.nextInt(11) + 30; // a random size from 30 to 40
        // Each character is drawn independently from the 64-character BOUNDARY_CHARS alphabet.
        for (int i = 0; i < count; i++) {
            buf.append(BOUNDARY_CHARS[rand.nextInt(BOUNDARY_CHARS.length)]);
        }
        return buf.toString();
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public Map getHeaders() {
        Map headers = new HashMap();
        // The session id is quoted inside a custom auth scheme, and the locale header uses the
        // default Locale's string form, such as en_US.
        headers.put("Authorization", "WeldaTraAuth sessionId=\"" + sessionId + "\"");
        headers.put("X-SC-Locale", Locale.getDefault().toString());
        headers.put("X-SC-Unique-ID", WeldaTraApplication.currentProgramId);

        return headers;
    }

    @Override
    public Map getParams() {
        return this.params;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            // Order is fixed: text parts, then the file part, then the terminator. With no params
            // and no existing file, the body is only the closing boundary line.
            Map textParams = getParams();
            if (textParams != null && textParams.size() > 0) {
                writeParams(dos, textParams, getUrl());
            }

            Map fileParams = buildFileParts();
            if (fileParams != null && fileParams.size() > 0) {
                writeFileParts(dos, fileParams);
            }

            // The trailing -- after the boundary marks the last part of the body.
            dos.writeBytes("--" + boundary + "--" + "\r\n");

            return bos.toByteArray();
        } catch (IOException e) {
            // On a write failure the method returns null rather than a partial body.
            e.printStackTrace();
            return null;
        }
    }

    private void writeParams(
            final DataOutputStream dos,
            Map textParams,
            final String url) throws IOException {

        try {
            // Entries are cast to String pairs, so the params map must hold String keys and
            // values.
            Iterator<Map.Entry<String, String>> it = textParams.entrySet().iterator();

            while (it.hasNext()) {
                Map.Entry<String, String> mapEntry = it.next();
                // A null or empty value is skipped, so that parameter sends no part at all.
                if (StringUtils.isNotEmpty(mapEntry.getValue())) {
                    writeTextPart(dos, mapEntry.getKey(), mapEntry.getValue());
                }
            }
        } catch (final UnsupportedEncodingException ex) {
            // Rethrown unchecked, with the request url added for context.
            throw new RuntimeException("Encoding not supported: " + url, ex);
        }
    }

    private void writeTextPart(
            final DataOutputStream dos,
            final String key,
            final String textParam) throws IOException {

        dos.writeBytes("--" + boundary + "\r\n");
        // writeBytes keeps only the low byte of each char, so the key must be ASCII to arrive
        // intact; the value below goes through getBytes instead.
        dos.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"\r\n");
        dos.writeBytes("Content-Type: text/plain; charset=UTF-8\r\n");
        dos.writeBytes("\r\n");
        dos.write(textParam.getBytes());
        dos.writeBytes("\r\n");
    }

    private void writeFileParts(
            final DataOutputStream dos,
            Map fileParams) throws IOException {

        // Each entry becomes one part named by its key; buildFileParts supplies at most one entry.
        for (Map.Entry<String, FilePart> entry : (Set<Map.Entry<String, FilePart>>) fileParams.entrySet()) {
            writeFilePart(dos, entry.getValue(), entry.getKey());
        }
    }

    private static final int CHUNK_SIZE = 1024 * 1024;

    public final void writeFilePart(
            final DataOutputStream dos,
            FilePart fp,
            final String key) throws IOException {

        dos.writeBytes("--" + boundary + "\r\n");
        dos.writeBytes("Content-Disposition: form-data; name=\"" + key + "\"; filename=\"" + fp.getFileName() + "\"\r\n");
        // The Content-Type line is left out for a null or blank type.
        if (fp.getContentType() != null && !fp.getContentType().trim().isEmpty()) {
            dos.writeBytes("Content-Type: " + fp.getContentType() + "\r\n");
        }
        dos.writeBytes("\r\n");

        ByteArrayInputStream fi = new ByteArrayInputStream(fp.getBytes());
        // Copies in chunks of at most CHUNK_SIZE (1 MiB) through one buffer sized by the first
        // chunk. For 2.5 MiB of bytes it writes 1 MiB, 1 MiB, then 0.5 MiB, and stops when the
        // next zero-length read returns 0. Empty bytes write nothing.
        int bufferSize = Math.min(fi.available(), CHUNK_SIZE);
        byte[] buff = new byte[bufferSize];
        int bytesRead = fi.read(buff, 0, bufferSize);

        while (bytesRead > 0) {
            // bufferSize still holds the length of the read just done, and it never exceeds what
            // remains, so only filled bytes are written.
            dos.write(buff, 0, bufferSize);
            bufferSize = Math.min(fi.available(), CHUNK_SIZE);
            bytesRead = fi.read(buff, 0, bufferSize);
        }

        // This CRLF ends the part before the next delimiter.
        dos.writeBytes("\r\n");
    }

    /**
     * Inner holder for one file part: the filename sent in Content-Disposition, the full contents
     * and the content type.
     */
    public class FilePart {
        public String fileName;

        public byte[] bytes;

        public String contentType;

        public FilePart(String fileName, byte[] bytes, String contentType) {
            this.fileName = fileName;
            this.bytes = bytes;
            this.contentType = contentType;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public String getFileName() {
            return fileName;
        }

        public String getContentType() {
            return contentType;
        }
    }

    private Map buildFileParts() {
        Map fileMap = new HashMap();
        // A null or missing file gives an empty map, and so no file part is written.
        if (this.file != null && this.file.exists()) {
            // The whole file is read into memory, and the part always gets the jpg MIME type,
            // whatever the file holds.
            FilePart fp = new FilePart(fileName, MediaUtils.readBytes(this.file), AppConstants.MediaType.jpg.getMimeType());
            fileMap.put(this.fieldName, fp);
        }

        return fileMap;
    }

    @Override
    public void deliverResponse(NetworkResponse uploadResponse) {
        // Delivered as an UploadResponse, the type the submit listeners read, as FileUploadRequest does.
        listener.onResponse(new com.weldatra.advodroid.api.upload.UploadResponse(uploadResponse));
    }

    @Override
    public void deliverError(VolleyError error) {
        // Forwards the error to the listener given at construction.
        errorListener.onErrorResponse(error);
    }

    @Override
    public VolleyError parseNetworkError(VolleyError error) {
        // Elapsed time in seconds since execute; for example, 2500 ms gives 2.5.
        double elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000.0;
        metrics.put("elapsed", elapsedSeconds);
        metrics.build().track("ADV:APIRequest:fail");

        // Try to extract an error response from the server.
        NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null && networkResponse.data != null) {
            try {
                // The body is decoded with the charset named in the response headers, and UTF-8
                // when none is named.
                String jsonString =
                        new String(
                                networkResponse.data,
                                HttpHeaderParser.parseCharset(
                                        networkResponse.headers,
                                        StandardCharsets.UTF_8.toString()));

                ApiErrorResponse serverErrorResponse =
                        JsonUtil.fromJson(jsonString, ApiErrorResponse.class);

                // The ApiErrorResponse is returned as the VolleyError, with the HTTP status and
                // the request url filled in.
                serverErrorResponse.statusCode = networkResponse.statusCode;
                serverErrorResponse.url = url;
                return serverErrorResponse;
            } catch (Exception e) {
                // Any decode or JSON failure falls back to the original error.
                return error;
            }
        }

        return error;
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse uploadResponse) {
        try {
            // Any response counts as a success with cache headers parsed from it; an exception
            // while parsing becomes a ParseError.
            return Response.success(uploadResponse, HttpHeaderParser.parseCacheHeaders(uploadResponse));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    public void execute() {
        startTime = System.currentTimeMillis();
        metrics = createMetrics("POST", url);

        NetworkManager networkManager = NetworkManager.getInstance(WeldaTraApplication.getInstance());
        // Skipped when alternateUrl is empty; url is then the tag.
        if (!StringUtils.isEmpty(alternateUrl)) {
            networkManager.cancelAll(alternateUrl);
        }

        // Sets a 60-second timeout with zero retries, so an upload that times out is not sent
        // again.
        setRetryPolicy(new DefaultRetryPolicy(60000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        networkManager.add(this, StringUtils.isEmpty(alternateUrl) ? url : alternateUrl);
    }

    private EventTracker.Builder createMetrics(String method, String url) {
        EventTracker.Builder b = EventTracker.createBuilder();
        b.put("method", method);
        // Example: for url = apiRoot + /users/42/photo?x=1, path is /users/42/photo?x=1 and
        // short_path is /users/:number/photo.
        String shortPath = url.substring(apiRoot.length(), url.length());
        String pathWithoutQuery = null;
        if (shortPath.contains("?")) {
            pathWithoutQuery = shortPath.substring(0, shortPath.indexOf("?"));
        } else {
            pathWithoutQuery = shortPath;
        }
        // Each slash followed by digits becomes /:number, so requests that differ only by numeric
        // ids share one short_path.
        b.put("short_path", pathWithoutQuery.replaceAll("/\\d+","/:number"));
        b.put("path", shortPath);
        return b;
    }
}

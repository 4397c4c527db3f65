/*
 * Keeps one upload queue for the app, apart from RequestManager's shared queue. Because
 * getRequestQueue is overridden, the inherited addRequest, add and cancelAll all act on the upload
 * queue. The superclass constructor still sets up the shared queue. Every request on the upload
 * queue passes through UploadStack, which turns a Volley request into an OkHttp call and turns
 * OkHttp's response back into a Volley HttpResponse.
 */
package app.network;

import android.content.Context;

import api.client.FileUploadRequest;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The request queue of the uploads: Volley over OkHttp, so that a file upload sends the file as
 * its own progress-reporting body (FileUploadRequest.buildRequestBody) rather than a byte array.
 */
public class NetworkManager extends RequestManager {
    /**
     * Indexed by Volley's Request.Method constants, from GET = 0 through PATCH = 7, so the order
     * of this array must stay as it is.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    private static NetworkManager instance;
    private final RequestQueue uploadQueue;

    private NetworkManager(Context context) {
        super(context);
        // Volley.newRequestQueue starts the queue, which holds the application context rather than
        // the caller's context.
        uploadQueue = Volley.newRequestQueue(context.getApplicationContext(), new UploadStack());
    }

    /**
     * The first caller's context builds the instance, and later calls ignore theirs.
     */
    public static synchronized NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    @Override
    public RequestQueue getRequestQueue() {
        return uploadQueue;
    }

    static final class UploadStack extends BaseHttpStack {
        private final OkHttpClient client = new OkHttpClient();

        @Override
        public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
            Map<String, String> headers = new HashMap<>(additionalHeaders);
            // The request's own headers are put last, so they win over additionalHeaders of the
            // same name.
            headers.putAll(request.getHeaders());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
            // Volley's -1, the old GET-or-POST method, is sent as GET.
            String method = request.getMethod() < 0 ? "GET" : METHODS[request.getMethod()];
            RequestBody body;
            if (request instanceof FileUploadRequest) {
                body = ((FileUploadRequest) request).buildRequestBody();
            } else {
                byte[] bytes = request.getBody();
                // A request without bytes sends no body for GET, DELETE and the other methods.
                // POST, PUT and PATCH get an empty body instead, because OkHttp requires a body
                // for those methods.
                body = bytes == null && !method.matches("POST|PUT|PATCH") ? null
                        : RequestBody.create(bytes == null ? new byte[0] : bytes, MediaType.parse(request.getBodyContentType()));
            }
            okhttp3.Response response = client.newCall(builder.method(method, body).build()).execute();
            List<Header> responseHeaders = new ArrayList<>();
            for (int i = 0; i < response.headers().size(); i++) {
                responseHeaders.add(new Header(response.headers().name(i), response.headers().value(i)));
            }
            ResponseBody responseBody = response.body();
            return new HttpResponse(response.code(), responseHeaders, (int) responseBody.contentLength(), responseBody.byteStream());
        }
    }
}

/*
 * A Volley request that uploads one file with no form parameters and with the x-amz-acl header set
 * to bucket-owner-full-control. Volley's getBody always throws, so the body comes only from
 * buildRequestBody, which wraps the file in a ProgressRequestBody that reports to
 * progressListener. startUpload adds the request to the shared queue. parseNetworkResponse accepts
 * any response as a success, with cache headers parsed from it, and deliverResponse hands it to
 * the listener wrapped in an UploadResponse.
 */
package api.client;

import android.net.Uri;

import app.compose.util.MediaUtils;
import app.network.NetworkManager;
import app.network.ProgressRequestBody;

import com.weldatra.advodroid.WeldaTraApplication;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.HttpHeaderParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FileUploadRequest extends Request<NetworkResponse> {

    /**
     * Null until buildRequestBody runs, and each call replaces it with a new body.
     */
    public RequestBody requestBody;

    public Response.Listener listener;

    public ProgressRequestBody.ProgressListener progressListener;

    public File file;

    /**
     * The fourth argument is the progress listener and the fifth is the response listener; they
     * are stored crosswise into progressListener and listener.
     */
    public FileUploadRequest(int method, String url, File file, ProgressRequestBody.ProgressListener listener, Response.Listener uploadResponseListener,  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = uploadResponseListener;
        this.progressListener = listener;
        this.file = file;
    }

    public RequestBody buildRequestBody()
    {
        Uri fileUri = Uri.fromFile(file);
        // The MIME type comes from MediaUtils.getMimeType on the file's Uri, so file must be
        // non-null before this call.
        this.requestBody = new ProgressRequestBody(file, MediaType.parse(MediaUtils.getMimeType(fileUri)), progressListener);
        return requestBody;
    }

    @Override
    public Map getParams() {
        return null;
    }

    @Override
    public Map getHeaders() {
        Map params = new HashMap<>();
        params.put("x-amz-acl", "bucket-owner-full-control");
        return params;
    }

    @Override
    public byte[] getBody() {
        throw new IllegalStateException("getBody() shouldn't be called on UploadRequest");
    }

    @Override
    public VolleyError parseNetworkError(VolleyError e) {
        return super.parseNetworkError(e);
    }

    @Override
    public Response<NetworkResponse> parseNetworkResponse(NetworkResponse uploadResponse) {
        return Response.success(uploadResponse, HttpHeaderParser.parseCacheHeaders(uploadResponse));
    }

    public void notifyResponse(NetworkResponse uploadResponse)
    {
        this.listener.onResponse(new com.weldatra.advodroid.api.upload.UploadResponse(uploadResponse));
    }

    public void startUpload() {
        NetworkManager.getInstance(WeldaTraApplication.getInstance()).getRequestQueue().add(this);
    }


    @Override
    public void deliverResponse(NetworkResponse uploadResponse) {
        notifyResponse(uploadResponse);
    }

}

/*
 * The first construction builds one static Volley queue, which every RequestManager, subclasses
 * included, refers to. Construction is synchronized on the class, so the queue is created and
 * started once. Its cache lives in the volley folder of the cache directory, and its network is
 * Network. addRequest tags a request and enqueues it through getRequestQueue, which subclasses may
 * override to point elsewhere.
 */
package app.network;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.ByteArrayInputStream;
import java.io.File;

import api.client.FileDownloadRequest;
import api.client.StreamResponse;

/**
 * The app's one Volley request queue. Requests are queued under a tag, by which pending requests
 * can be cancelled.
 */
public class RequestManager {
    private static RequestQueue queue;
    private static RequestManager instance;

    public final RequestQueue requestQueue;

    protected RequestManager(Context context) {
        synchronized (RequestManager.class) {
            if (queue == null) {
                queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new Network());
                queue.start();
            }
            requestQueue = queue;
        }
    }

    /** Volley's network; a file download gets its body as the stream (StreamResponse) that it reads. */
    static final class Network extends BasicNetwork {
        Network() {
            super(new HurlStack());
        }

        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            NetworkResponse response = super.performRequest(request);
            // BasicNetwork has already read the whole body into data. A FileDownloadRequest gets
            // that data again as a ByteArrayInputStream, with status code, headers and notModified
            // kept.
            return request instanceof FileDownloadRequest ? new StreamResponse(response.statusCode, response.data,
                    new ByteArrayInputStream(response.data), response.headers, response.notModified) : response;
        }
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void addRequest(Request<?> request, String tag) {
        request.setTag(tag);
        getRequestQueue().add(request);
    }

    public void add(Request<?> request, String tag) {
        addRequest(request, tag);
    }

    public void cancelAll(String tag) {
        // Cancels every pending request whose tag equals this one, on whichever queue
        // getRequestQueue returns.
        getRequestQueue().cancelAll(tag);
    }
}

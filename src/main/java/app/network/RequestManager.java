package app.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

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
                queue = Volley.newRequestQueue(context.getApplicationContext());
            }
            requestQueue = queue;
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
        requestQueue.add(request);
    }

    public void add(Request<?> request, String tag) {
        addRequest(request, tag);
    }

    public void cancelAll(String tag) {
        requestQueue.cancelAll(tag);
    }
}

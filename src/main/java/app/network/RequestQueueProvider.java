package app.network;

import android.content.Context;

/** The request queue under the name the file downloads use; it shares RequestManager's queue. */
public class RequestQueueProvider extends RequestManager {
    private static RequestQueueProvider instance;

    private RequestQueueProvider(Context context) {
        super(context);
    }

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider(context);
        }
        return instance;
    }
}

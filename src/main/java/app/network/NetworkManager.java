package app.network;

import android.content.Context;

/** The request queue under the name the upload requests use; it shares RequestManager's queue. */
public class NetworkManager extends RequestManager {
    private static NetworkManager instance;

    private NetworkManager(Context context) {
        super(context);
    }

    public static synchronized NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }
}

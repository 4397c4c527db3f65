package app.network;

import android.content.Context;

import com.segment.analytics.Analytics;

import logging.Logger;

/**
 * Sends what is still queued for the current program (analytics events) before the app leaves it.
 */
public final class SyncManager {
    public final Context context;

    private SyncManager(Context context) {
        this.context = context;
    }

    public static SyncManager create(Context context) {
        return new SyncManager(context);
    }

    public void sync() {
        try {
            Analytics.with(context).flush();
        } catch (IllegalArgumentException e) {
            Logger.log("Analytics flush error: " + e.getMessage());
        }
    }
}

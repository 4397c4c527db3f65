package activityfeed.ui;

import android.content.Context;

import app.network.BooleanConsumer;

public interface SessionStore {

    void setName(String name);

    String getName();

    /**
     * The outcome of open is delivered through the boolean callback, not a return value.
     */
    void open(Context context, BooleanConsumer callback);

    String getSessionId();

    void setUserId(String userId);

    String getUserId();

}

/*
 * Relays Custom Tabs service connection events to a ConnectionCallback held only weakly, so the
 * callback can be garbage collected while the connection is still bound.
 */
package app.customtabs;

import android.content.ComponentName;

import java.lang.ref.WeakReference;

import o.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only a weak reference to the connection callback so that it is not leaked.
 */
public final class WeakConnectionCallback extends e_2 {
    public final WeakReference connectionCallbackRef;

    public WeakConnectionCallback(ConnectionCallback connectionCallback) {
        super();
        Intrinsics.checkNotNullParameter(connectionCallback, "connectionCallback");
        this.connectionCallbackRef = new WeakReference(connectionCallback);
    }

    /**
     * Passes the client on only if the callback has not been collected; otherwise the event is
     * dropped.
     */
    @Override
    public void a(ComponentName name, o.c_2 client) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(client, "client");
        ConnectionCallback callback = (ConnectionCallback)this.connectionCallbackRef.get();
        if (callback != null) {
            callback.onConnected(client);
        }
    }

    /**
     * Same weak lookup as above, so a collected callback misses the disconnect.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        ConnectionCallback callback = (ConnectionCallback)this.connectionCallbackRef.get();
        if (callback != null) {
            callback.onDisconnected();
        }
    }
}

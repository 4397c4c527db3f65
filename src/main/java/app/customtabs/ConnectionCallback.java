package app.customtabs;

/**
 * Callback for events when connecting and disconnecting from Custom Tabs Service.
 */
public interface ConnectionCallback {
    // Called when the service is connected.
    void onConnected(o.c_2 client);

    // Called when the service is disconnected.
    void onDisconnected();
}

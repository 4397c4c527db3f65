package app.network;

/** Whether the device has a usable network connection. */
public enum ConnectionState {
    CONNECTED,
    DISCONNECTED
}

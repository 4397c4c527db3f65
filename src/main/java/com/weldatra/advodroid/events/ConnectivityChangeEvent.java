/*
 * Immutable record of one connection state transition, holding the state before and after the
 * change. Readers can take the new state or ask whether the change was a reconnect.
 */
package com.weldatra.advodroid.events;

import app.network.ConnectionState;

public final class ConnectivityChangeEvent {

    public final ConnectionState previousState;
    public final ConnectionState newState;

    public ConnectivityChangeEvent(
            ConnectionState previousState,
            ConnectionState newState) {
        this.previousState = previousState;
        this.newState = newState;
    }

    public final ConnectionState getNewState() {
        return newState;
    }

    /**
     * True only for the exact DISCONNECTED to CONNECTED pair; any other previous state, or a null
     * on either side, yields false.
     */
    public final boolean isReconnected() {
        return previousState == ConnectionState.DISCONNECTED && newState == ConnectionState.CONNECTED;
    }
}

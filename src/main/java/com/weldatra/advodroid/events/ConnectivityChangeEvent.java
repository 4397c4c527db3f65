package com.weldatra.advodroid.events;

import app.network.b_2;

public final class ConnectivityChangeEvent {

    public final b_2 previousState;
    public final b_2 newState;

    public ConnectivityChangeEvent(
            b_2 previousState,
            b_2 newState) {
        this.previousState = previousState;
        this.newState = newState;
    }

    public final b_2 getNewState() {
        return newState;
    }

    /**
     * True only for a DISCONNECTED to CONNECTED change. Any other pair, including nulls, gives
     * false.
     */
    public final boolean isReconnected() {
        return previousState == b_2.DISCONNECTED && newState == b_2.CONNECTED;
    }
}

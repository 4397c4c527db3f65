/*
 * Records which pill was selected, at what position, and whether the selection came from a swipe.
 * The fields are public and mutable, and the single constructor sets all three together.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;

/**
 * Event that is fired when a pill is selected
 *
 */
public final class PillNavigationEvent {

    public AuthenticationFlowResponse.Pill selectedPill;
    public int position;
    /**
     * Holds whatever swipe flag the constructor's caller passes; this class does not check it
     * against the position or the pill.
     */
    public boolean fromSwipe;

    public PillNavigationEvent(AuthenticationFlowResponse.Pill selectedPill,int position, boolean fromSwipe) {
        this.selectedPill = selectedPill;
        this.position = position;
        this.fromSwipe = fromSwipe;
    }

    public final int getPosition() {
        return position;
    }

    public final AuthenticationFlowResponse.Pill getSelectedPill() {
        return selectedPill;
    }

    public final boolean getFromSwipe() {
        return fromSwipe;
    }
}

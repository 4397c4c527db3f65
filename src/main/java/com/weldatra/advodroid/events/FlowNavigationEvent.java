/*
 * Mutable carrier for a lookup code plus an optional step number or string argument; each
 * constructor sets the code and at most one extra.
 */
package com.weldatra.advodroid.events;

public final class FlowNavigationEvent {

    public String lookupCode;

    public int step;

    public String argument;

    /**
     * Fields a constructor leaves unset keep Java defaults: step stays 0 and argument stays null.
     */
    public FlowNavigationEvent(String lookupCode) {
        this.lookupCode = lookupCode;
    }

    public FlowNavigationEvent(String lookupCode, int step) {
        this.lookupCode = lookupCode;
        this.step = step;
    }

    public FlowNavigationEvent(String lookupCode, String argument) {
        this.lookupCode = lookupCode;
        this.argument = argument;
    }
}

package com.weldatra.advodroid.events;

/**
 * Event posted after the program data was reloaded; updated tells whether it changed.
 */
public final class ProgramDataUpdatedEvent {

    public final boolean updated;

    public ProgramDataUpdatedEvent(boolean updated) {
        this.updated = updated;
    }

    public boolean isUpdated() {
        return updated;
    }
}

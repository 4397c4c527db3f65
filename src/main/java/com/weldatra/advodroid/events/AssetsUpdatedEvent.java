package com.weldatra.advodroid.events;

/**
 * Event that is fired when assets for a program are updated.
 */
public final class AssetsUpdatedEvent {

    public String programIdentifier;

    /**
     * The identifier is stored as given, with no null check, and the field stays public and
     * writable after posting.
     */
    public AssetsUpdatedEvent(String programIdentifier) {
        this.programIdentifier = programIdentifier;
    }

    public final String getProgramIdentifier() {
        return programIdentifier;
    }
}

package com.weldatra.advodroid.events;

/**
 * Event posted when the member's program membership was reloaded; changed tells whether the
 * screens that show it must refresh.
 */
public final class ProgramMembershipDataChanged {

    public final boolean changed;

    public ProgramMembershipDataChanged(boolean changed) {
        this.changed = changed;
    }

    public boolean isChanged() {
        return changed;
    }

    public boolean isDataChanged() {
        return changed;
    }

    public boolean isRefreshNeeded() {
        return changed;
    }
}

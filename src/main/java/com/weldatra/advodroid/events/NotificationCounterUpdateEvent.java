package com.weldatra.advodroid.events;

/**
 * Event carrying the new count of unread assistant notifications.
 */
public final class NotificationCounterUpdateEvent {

    public final int count;

    public NotificationCounterUpdateEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}

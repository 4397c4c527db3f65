package com.weldatra.advodroid.events;

public final class SnackBarNotificationEvent {

    public String text;

    /**
     * The text is stored as given, and the field stays public and writable.
     */
    public SnackBarNotificationEvent(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}

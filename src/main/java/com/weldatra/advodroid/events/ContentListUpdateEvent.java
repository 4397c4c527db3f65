package com.weldatra.advodroid.events;

/**
 * Event asking the content list screen to show a subtitle, in the given colour (-1 keeps the
 * current one).
 */
public final class ContentListUpdateEvent {

    public final String secondaryText;
    public final int color;

    public ContentListUpdateEvent(String secondaryText, int color) {
        this.secondaryText = secondaryText;
        this.color = color;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public int getColor() {
        return color;
    }
}

package com.weldatra.advodroid.events;

/**
 * Event asking the content list screen to show a subtitle, in the given colour, with the given
 * icon (-1 keeps the current colour or icon).
 */
public final class ContentListUpdateEvent {

    public final String secondaryText;
    public final int color;
    public final int iconRes;

    public ContentListUpdateEvent(String secondaryText, int color, int iconRes) {
        this.secondaryText = secondaryText;
        this.color = color;
        this.iconRes = iconRes;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public int getColor() {
        return color;
    }

    public int getIconRes() {
        return iconRes;
    }
}

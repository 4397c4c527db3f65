package com.weldatra.advodroid.events;

/**
 * Event that asks for a snack bar to be shown.
 *
 */
public final class SnackBarEvent {

    public final int messageResId;
    public final int actionLabelResId;
    public final int duration;
    public final int iconResId;
    public final int backgroundColor;
    public final Runnable action;

    /**
     * Five int parameters share one type, so swapping a resource id, the duration or the colour
     * still compiles. Argument order must match the declaration exactly. The Runnable is stored as
     * given and is not checked for null.
     */
    public SnackBarEvent(int messageResId,
                         int actionLabelResId,
                         int duration,
                         int iconResId,
                         int backgroundColor,
                         Runnable action) {
        this.messageResId = messageResId;
        this.actionLabelResId = actionLabelResId;
        this.duration = duration;
        this.iconResId = iconResId;
        this.backgroundColor = backgroundColor;
        this.action = action;
    }

    public final Runnable getAction() {
        return action;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getActionLabelResId() {
        return actionLabelResId;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getMessageResId() {
        return messageResId;
    }

    public final int getDuration() {
        return duration;
    }
}

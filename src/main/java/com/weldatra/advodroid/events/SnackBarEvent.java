/*
 * Immutable description of a snack bar: message, background, action text color, action label,
 * duration and an action callback. All six are fixed at construction and returned as-is by the
 * getters.
 */
package com.weldatra.advodroid.events;

/**
 * Event that asks for a snack bar to be shown.
 *
 */
public final class SnackBarEvent {

    public final int messageResId;
    public final int backgroundResId;
    public final int actionTextColor;
    public final int actionLabelResId;
    /**
     * Passed through unchanged; no range check is done here.
     */
    public final int duration;
    /**
     * The event only stores this Runnable and never invokes it; a null is stored as given.
     */
    public final Runnable action;

    public SnackBarEvent(int messageResId,
                         int backgroundResId,
                         int actionTextColor,
                         int actionLabelResId,
                         int duration,
                         Runnable action) {
        this.messageResId = messageResId;
        this.backgroundResId = backgroundResId;
        this.actionTextColor = actionTextColor;
        this.actionLabelResId = actionLabelResId;
        this.duration = duration;
        this.action = action;
    }

    public final Runnable getAction() {
        return action;
    }

    public final int getBackgroundResId() {
        return backgroundResId;
    }

    public final int getActionLabelResId() {
        return actionLabelResId;
    }

    public final int getActionTextColor() {
        return actionTextColor;
    }

    public final int getMessageResId() {
        return messageResId;
    }

    public final int getDuration() {
        return duration;
    }
}

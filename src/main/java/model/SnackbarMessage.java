package model;

import io.reactivex.functions.Action;

/**
 * A message to show as a snackbar, by string resource, with an optional retry action.
 */
public final class SnackbarMessage {
    private final Integer resId;
    private final Action action;

    public SnackbarMessage(int resId, Action action) {
        this.resId = resId;
        this.action = action;
    }

    public Integer getResId() {
        return resId;
    }

    public Action getAction() {
        return action;
    }
}

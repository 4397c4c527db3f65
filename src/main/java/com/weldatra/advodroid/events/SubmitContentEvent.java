package com.weldatra.advodroid.events;

import app.submit.SubmitContentModel;

/**
 * Event carrying the outcome of a content submission, the submitted content (for a retry) and an
 * optional message to show.
 */
public final class SubmitContentEvent {

    public enum Status {
        SUCCESS,
        FAILURE,
        IMAGE_DELETED_ON_DEVICE,
        DISCARD_IN_PROGRESS
    }

    public final SubmitContentModel content;
    public final Status status;
    public final String message;

    public SubmitContentEvent(SubmitContentModel content, Status status, String message) {
        this.content = content;
        this.status = status;
        this.message = message;
    }

    public SubmitContentEvent(SubmitContentModel content, Status status) {
        this(content, status, null);
    }

    public SubmitContentEvent(Status status) {
        this(null, status, null);
    }

    public SubmitContentModel getContent() {
        return content;
    }

    public Status getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

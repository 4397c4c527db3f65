package com.weldatra.advodroid.events;

/**
 * Event that carries a submission error message to be shown.
 *
 */
public final class SubmissionErrorEvent {

    public final String errorString;

    /**
     * The error string is stored unchecked, so empty or null values pass through.
     */
    public SubmissionErrorEvent(String errorString) {
        this.errorString = errorString;
    }

    public final String getErrorString() {
        return errorString;
    }
}

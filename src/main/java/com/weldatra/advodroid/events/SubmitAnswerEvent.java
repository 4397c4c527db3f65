/*
 * Reports the result of an answer submission for a feed item: its id, outcome status, action type,
 * an optional failure text and a map of extra string values.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;

import java.util.Map;

/**
 *  {@link SubmitAnswerEvent} communicates the status of the submit answer flow.
 */
public final class SubmitAnswerEvent {

    public final String feedId;
    public final AppConstants.Outcome status;
    public final String actionType;
    public final String failureText;
    /**
     * Stored by reference without a copy, so later changes the caller makes to the map show
     * through getExtras.
     */
    public final Map<String, String> extras;

    /**
     * feedId and actionType have no getters and are read through their public final fields.
     */
    public SubmitAnswerEvent(String feedId, AppConstants.Outcome status, String actionType, String failureText, Map<String, String> extras) {
        this.feedId = feedId;
        this.status = status;
        this.actionType = actionType;
        this.failureText = failureText;
        this.extras = extras;
    }

    public final Map<String, String> getExtras() {
        return extras;
    }

    public final String getFailureText() {
        return failureText;
    }

    public final AppConstants.Outcome getStatus() {
        return status;
    }
}

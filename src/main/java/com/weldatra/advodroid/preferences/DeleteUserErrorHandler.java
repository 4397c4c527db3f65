/*
 * Logs a fixed message when a user deletion request fails, then runs the callback given at
 * construction.
 */
package com.weldatra.advodroid.preferences;

import api.error.ApiError;

import api.client.ApiErrorHandler;

import logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteUserErrorHandler extends ApiErrorHandler {
    public final Function0<Unit> onErrorAction;

    public DeleteUserErrorHandler(Function0<Unit> onErrorAction
    ) {
        super();
        this.onErrorAction = onErrorAction;
    }

    /**
     * Error to be handled
     *
     * @param error the ApiError instance to be processed
     */
    @Override
    public void handleError(ApiError error) {
        // The error argument is never inspected, so every failure produces the same log line and
        // the same callback.
        Logger.INSTANCE.error("Failed to delete user");
        onErrorAction.invoke();
    }
}

/*
 * Resets the app's feedback-prompt state when invoked as a no-argument function: the feedback
 * timestamp becomes the current time, the interactions count becomes zero and the last prompted
 * version becomes a fixed value. MainActivity passes the shared instance along with its offline
 * review prompt.
 */
package com.weldatra.advodroid.activity;

import com.weldatra.advodroid.StateManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements Function0 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    public final void resetAppState() {
        StateManager stateManager = StateManager.INSTANCE;
        stateManager.setFeedbackTimestamp(System.currentTimeMillis());
        stateManager.setInteractionsCount(0);
        stateManager.setLastPromptedVersion(50240);
    }

    @Override
    public Object invoke() {
        this.resetAppState();
        return Unit.INSTANCE;
    }

    public ResetStateAction() {
        super(0);
    }
}

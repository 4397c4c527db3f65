/*
 * Static setters for ShareDialogFragment's four injected fields. Each writes its argument straight
 * into the named public field with no null check, so a null argument leaves that field null.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import app.assistant.ProgramState;
import app.compose.util.EventThrottler;
import app.feed.data.FeedActions;
import jobs.ApiJobManagerHandler;

/**
 * Sets each injected field of ShareDialogFragment.
 */
public final class ShareDialogFragment_MembersInjector {

    /**
     * Private, so the class cannot be instantiated from outside; it serves only through its static
     * methods.
     */
    private ShareDialogFragment_MembersInjector() {
    }

    public static void injectEventTracker(ShareDialogFragment instance, EventThrottler eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectEventQueue(ShareDialogFragment instance, ApiJobManagerHandler eventQueue) {
        instance.eventQueue = eventQueue;
    }

    public static void injectContentInteractor(ShareDialogFragment instance, FeedActions contentInteractor) {
        instance.contentInteractor = contentInteractor;
    }

    public static void injectSessionManager(ShareDialogFragment instance, ProgramState sessionManager) {
        instance.sessionManager = sessionManager;
    }
}

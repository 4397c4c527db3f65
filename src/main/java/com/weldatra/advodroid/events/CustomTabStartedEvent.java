package com.weldatra.advodroid.events;

/**
 * Event posted when a custom tab was opened.
 */
public final class CustomTabStartedEvent {
}

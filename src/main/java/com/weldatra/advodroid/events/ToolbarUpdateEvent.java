package com.weldatra.advodroid.events;

/**
 * Event posted when the program's toolbar data (title, colours) changed.
 */
public final class ToolbarUpdateEvent {
}

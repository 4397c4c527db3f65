package com.weldatra.advodroid.events;

/**
 * Event posted when an action failed for want of a network.
 */
public final class NoNetworkEvent {
}

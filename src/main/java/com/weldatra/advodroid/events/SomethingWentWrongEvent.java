package com.weldatra.advodroid.events;

/**
 * Event posted when an action could not be carried out.
 */
public final class SomethingWentWrongEvent {
}

package com.weldatra.advodroid.events;

/**
 * Event posted when the member signed in again (password or session check).
 */
public final class LoginSuccessfulEvent {
}

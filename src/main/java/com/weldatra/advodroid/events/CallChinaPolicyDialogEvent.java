package com.weldatra.advodroid.events;

/**
 * Event asking the sign-in screen to show the privacy policy that must be accepted before signing in.
 */
public final class CallChinaPolicyDialogEvent {
}

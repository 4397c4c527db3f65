package com.weldatra.advodroid.activity;

/**
 * Back-press handling policy for activities.
 */
public interface BackPressPolicy {
    /**
     * @return true to allow the system back action to finish the host activity, false to intercept/cancel it.
     */
    boolean shouldFinishOnBack();
}

/*
 * Callback that reports one flag saying whether a feed is currently updating.
 */
package com.weldatra.advodroid.activityfeed.filters;

public interface FeedStateCallback {
    void onStateChanged(boolean isUpdating);
}

package com.weldatra.advodroid.activityfeed.filters;

/**
 * A parent screen that owns the pull-to-refresh gesture of the feed lists it holds.
 */
public interface PullToRefreshStateHandler {
    void setRefreshEnabled(boolean enabled);
}

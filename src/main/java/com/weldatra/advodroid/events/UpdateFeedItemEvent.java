/*
 * Describes a change to one feed item: the kind of content action, the item serialised as a JSON
 * string, and whether the change came from a remote source.
 */
package com.weldatra.advodroid.events;

import com.weldatra.advodroid.AppConstants;

public final class UpdateFeedItemEvent {

    public AppConstants.ContentActionType updateEventType;

    /**
     * Kept as text; this class neither parses nor validates it.
     */
    public String feedItemJson;

    public boolean fromRemote;

    public UpdateFeedItemEvent(
            AppConstants.ContentActionType updateEventType,
            String feedItemJson,
            boolean fromRemote) {
        this.updateEventType = updateEventType;
        this.feedItemJson = feedItemJson;
        this.fromRemote = fromRemote;
    }

    public final String getFeedItemJson() {
        return feedItemJson;
    }

    public final boolean getFromRemote() {
        return fromRemote;
    }

    public final AppConstants.ContentActionType getUpdateEventType() {
        return updateEventType;
    }
}

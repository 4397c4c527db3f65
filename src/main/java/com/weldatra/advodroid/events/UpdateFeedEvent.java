package com.weldatra.advodroid.events;

/*
 * Event on the bus that is triggered if we want an explicit Feed update executed.
 */
public final class UpdateFeedEvent {

    /**
     * Defaults to true, so the one-argument constructor shows progress. Only the two-argument form
     * can turn it off.
     */
    public boolean showProgress = true;
    public boolean forceRefresh;

    public UpdateFeedEvent(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public final boolean getShowProgress() {
        return showProgress;
    }

    public final boolean getForceRefresh() {
        return forceRefresh;
    }

    public UpdateFeedEvent(boolean forceRefresh, boolean showProgress) {
        this.forceRefresh = forceRefresh;
        this.showProgress = showProgress;
    }
}

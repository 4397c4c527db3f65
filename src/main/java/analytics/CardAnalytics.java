package analytics;

import app.analytics.EventTracker;

/** Tracks taps on feed cards with the card's feed item and title. */
public final class CardAnalytics {

    private CardAnalytics() {
    }

    public static void trackEvent(String feedItemId, String event, String title) {
        EventTracker.createBuilder()
                .put("feed_item_id", feedItemId)
                .put("title", title)
                .track(event);
    }
}

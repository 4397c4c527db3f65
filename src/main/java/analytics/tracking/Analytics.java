package analytics.tracking;

import java.util.Map;

import app.analytics.EventTracker;

/**
 * Sends tracking events: each set field of the event becomes a property, and the event name is the
 * tracked event.
 */
public class Analytics {

    public static void track(TrackingEvent event) {
        track(event, null);
    }

    /** Sends the event with the extra properties, which win over the event's own. */
    public static void track(TrackingEvent event, Map extra) {
        EventTracker.createBuilder()
                .putAll(extra)
                .put("location", event.location)
                .put("category", event.category)
                .put("tracking_id", event.trackingId)
                .put("content_id", event.contentId)
                .put("feed_item_id", event.feedItemId)
                .put("position", event.position)
                .put("title", event.title)
                .put("source_type", event.sourceType)
                .put("origin", event.origin)
                .put("label", event.label)
                .put("description", event.description)
                .put("channel_id", event.channelId)
                .put("token", event.token)
                .put("featured", event.featured)
                .track(event.eventName);
    }

    public static void logEvent(TrackingEvent event) {
        track(event);
    }

    public static void logUserEvent(TrackingEvent event) {
        track(event);
    }

    /** Puts the error's message into the event's description. */
    public static TrackingEvent withError(TrackingEvent event, Throwable error) {
        if (error != null) {
            event.setDescription(error.getMessage());
        }
        return event;
    }

    /** Whether the location is a profile screen (own or another member's) of a known profile. */
    public static boolean isProfileLocation(String location, String profileId) {
        return profileId != null && !profileId.isEmpty() && location != null
                && (location.startsWith("personal_profile") || location.startsWith("public_profile"));
    }
}

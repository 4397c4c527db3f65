package analytics.tracking;

import java.util.Map;

import api.client.ApiErrorResponse;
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

    public static void trackEvent(String event) {
        EventTracker.trackEvent(event);
    }

    /** A screen shown. */
    public static void trackView(String event) {
        EventTracker.trackEvent(event);
    }

    public static void trackAction(String event) {
        EventTracker.trackEvent(event);
    }

    public static void trackEvent(TrackingEvent event) {
        track(event);
    }

    /** An event at a location with a tracking id and a token (e.g. "-1" and the error's text). */
    public static void trackEvent(String event, String location, String trackingId, String token) {
        EventTracker.createBuilder()
                .put("location", location)
                .put("tracking_id", trackingId)
                .put("token", token)
                .track(event);
    }

    public static void trackEventWithDetails(String event, String location, String trackingId, String token) {
        trackEvent(event, location, trackingId, token);
    }

    public static void trackError(String event, String location, String trackingId, String token) {
        trackEvent(event, location, trackingId, token);
    }

    /** The event again, with the error's message as its description. */
    public static void trackError(TrackingEvent event, Throwable error) {
        track(withError(event, error));
    }

    /** The error response's status code as tracking id and its message as token. */
    public static void trackErrorResponse(String event, String location, ApiErrorResponse error) {
        trackEvent(event, location, String.valueOf(error.statusCode), error.getMessage());
    }

    /** The event with its location prefixed, e.g. "home - " for the home feed. */
    public static void trackWithPrefix(TrackingEvent event, String prefix) {
        event.setLocation(prefix + (event.location == null ? "" : event.location));
        track(event);
    }

    public static void trackMenuItem(String name, String category) {
        EventTracker.createBuilder()
                .put("location", "organization_menu")
                .put("category", category)
                .track("ADV:Menu:" + name + ":tap");
    }

    public static void trackChannelView(TrackingEvent event) {
        track(event);
    }

    /** A content view, with whether the member had seen the item before. */
    public static void trackContentView(TrackingEvent event, boolean viewed) {
        java.util.Map<String, Object> extra = new java.util.HashMap<>();
        extra.put("viewed", viewed);
        track(event, extra);
    }

    public static void trackFollow(TrackingEvent channel) {
        track(channel);
    }

    public static void trackChannelFollow(String title, String origin, boolean following, String location,
                                          String position, String category) {
        track(new TrackingEvent(location, position)
                .setEventName(following ? "ADV:Channel:Follow:tap" : "ADV:Channel:Unfollow:tap")
                .setTitle(title)
                .setOrigin(origin)
                .setCategory(category));
    }

    public static void trackBookmark(boolean bookmarked, String location, String channelId, String subjectId,
                                     String contentId, String feedItemId, String position, String category,
                                     boolean featured, String channelName) {
        java.util.Map<String, Object> extra = new java.util.HashMap<>();
        extra.put("subject_id", subjectId);
        extra.put("content_channel_name", channelName);
        track(new TrackingEvent(location, bookmarked ? "ADV:Bookmark:tap" : "ADV:Unbookmark:tap", contentId,
                feedItemId, null, null, position, category, featured).setChannelId(channelId), extra);
    }

    /** An acknowledged article, with its content type. */
    public static void trackAcknowledge(String contentId, String feedItemId, String contentType) {
        EventTracker.createBuilder()
                .put("content_id", contentId)
                .put("feed_item_id", feedItemId)
                .put("content_type", contentType)
                .track("ADV:ContentCard:Acknowledge:tap");
    }

    /** How far an article was read, as a range such as "0-50", and how often it was scrolled. */
    public static void trackScrollDepth(String contentId, String depth, int scrollCount) {
        EventTracker.createBuilder()
                .put("content_id", contentId)
                .put("scroll_depth", depth)
                .put("scroll_count", scrollCount)
                .track("ADV:Article:ScrollDepth");
    }

    /** The whole seconds an article was open. */
    public static void trackTimeSpent(String contentId, long seconds) {
        EventTracker.createBuilder()
                .put("content_id", contentId)
                .put("time_spent", seconds)
                .track("ADV:Article:TimeSpent");
    }

    public static void trackPrivateProfileSaved() {
        EventTracker.createBuilder().put("visibility", "private").track("ADV:Profile:Visibility:save");
    }

    public static void trackPublicProfileSaved() {
        EventTracker.createBuilder().put("visibility", "public").track("ADV:Profile:Visibility:save");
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

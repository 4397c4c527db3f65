package analytics.tracking;

/** The session guard's tracker under the short names the biometric screen calls. */
public class TrackingEvents extends AnalyticsTracker {

    public static void track(String event, String location) {
        trackEvent(event, location);
    }

    public static void trackWithReason(String event, String location, String reason, int step) {
        trackError(event, location, reason, step);
    }
}

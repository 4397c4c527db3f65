package analytics;

/** The session guard's tracker under the name the guard screen imports. */
public class AnalyticsTracker extends analytics.tracking.AnalyticsTracker {
}

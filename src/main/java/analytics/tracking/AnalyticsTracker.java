package analytics.tracking;

import com.weldatra.advodroid.AppConstants;
import com.weldatra.advodroid.events.DeviceMiriFenEvent;

import app.analytics.EventTracker;

/**
 * Tracks the device session guard's events with the screen (location) they happened on, and the
 * reason and step of a failure.
 */
public class AnalyticsTracker {

    public static void trackEvent(String event) {
        EventTracker.trackEvent(event);
    }

    public static void trackEvent(String event, String location) {
        EventTracker.createBuilder().put("location", location).track(event);
    }

    /** A step below 0 is not sent. */
    public static void trackError(String event, String location, String reason, int step) {
        EventTracker.Builder builder = EventTracker.createBuilder()
                .put("location", location)
                .put("reason", reason);
        if (step >= 0) {
            builder.put("step", step);
        }
        builder.track(event);
    }

    public static void trackEventWithReason(String event, String location, String reason, int step) {
        trackError(event, location, reason, step);
    }

    /**
     * Tracks a stage of the session guard prompt under ADV:SessionGuard:<stage>. The biometric
     * set-up stage is left out: its callers track it as ADV:BiometricEnable:display.
     */
    public static void trackMiriFenEvent(DeviceMiriFenEvent event, String location) {
        AppConstants.MiriFenEvent stage = event.getCurrentStage();
        if (stage == null || stage == AppConstants.MiriFenEvent.BIOMETRICS_LOGIN_SETUP) {
            return;
        }
        trackEvent("ADV:SessionGuard:" + stage.name().toLowerCase(java.util.Locale.ROOT), location);
    }
}

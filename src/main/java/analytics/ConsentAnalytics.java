package analytics;

import java.util.Locale;

import app.analytics.EventTracker;
import tracking.ConsentState;

/** Tracks the member's answer to the diagnostics consent dialog. */
public final class ConsentAnalytics {

    private ConsentAnalytics() {
    }

    public static void trackConsent(ConsentState state) {
        EventTracker.trackEvent("ADV:DiagnosticsConsent:" + state.name().toLowerCase(Locale.ROOT));
    }
}

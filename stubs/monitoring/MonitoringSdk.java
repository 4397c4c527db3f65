// Stand-in for the monitoring service's SDK entry point: the service itself is not reached; it keeps the set-up and the consent.
package monitoring;

import android.content.Context;

import monitoringconfig.SdkConfiguration;
import monitoringconfig.SdkCredentials;
import tracking.ConsentState;

public final class MonitoringSdk {
    private static int verbosity = android.util.Log.ERROR;
    private static SdkCredentials credentials;
    private static SdkConfiguration configuration;
    private static ConsentState consent = ConsentState.PENDING;

    private MonitoringSdk() {
    }

    public static void setVerbosity(int level) {
        verbosity = level;
    }

    public static void initialize(Context context, SdkCredentials sdkCredentials, SdkConfiguration sdkConfiguration, ConsentState trackingConsent) {
        credentials = sdkCredentials;
        configuration = sdkConfiguration;
        consent = trackingConsent;
    }

}

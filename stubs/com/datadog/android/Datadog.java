// Stand-in for Datadog's com.datadog.android.Datadog, the SDK's entry point (the monitoring SDK is not served): the service itself is not reached; it keeps the set-up and the consent.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import tracking.ConsentState;

public final class Datadog {
    private static int verbosity = android.util.Log.ERROR;
    private static Credentials credentials;
    private static Configuration configuration;
    private static ConsentState consent = ConsentState.PENDING;

    private Datadog() {
    }

    public static void setVerbosity(int level) {
        verbosity = level;
    }

    public static void initialize(Context context, Credentials sdkCredentials, Configuration sdkConfiguration, ConsentState trackingConsent) {
        credentials = sdkCredentials;
        configuration = sdkConfiguration;
        consent = trackingConsent;
    }

}

// Stand-in for Datadog's com.datadog.android.core.configuration.Credentials (not served): client token, environment, variant, application id, service.
package com.datadog.android.core.configuration;

public final class Credentials {
    public final String clientToken;
    public final String env;
    public final String variant;
    public final String rumApplicationId;
    public final String service;

    public Credentials(String clientToken, String env, String variant, String rumApplicationId, String service) {
        this.clientToken = clientToken;
        this.env = env;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
        this.service = service;
    }
}

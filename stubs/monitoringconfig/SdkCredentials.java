// Stand-in for the monitoring service's credentials (client token, environment, variant, application id, service).
package monitoringconfig;

public final class SdkCredentials {
    public final String clientToken;
    public final String env;
    public final String variant;
    public final String rumApplicationId;
    public final String service;

    public SdkCredentials(String clientToken, String env, String variant, String rumApplicationId, String service) {
        this.clientToken = clientToken;
        this.env = env;
        this.variant = variant;
        this.rumApplicationId = rumApplicationId;
        this.service = service;
    }
}

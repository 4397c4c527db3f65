// Stand-in for the monitoring service's logs feature: records that remote logs are on.
package monitoringlogs;

public final class LogsFeature {
    private static LogsFeatureConfiguration enabled;

    private LogsFeature() {
    }

    public static void enable(LogsFeatureConfiguration configuration) {
        enabled = configuration;
    }

    public static boolean isEnabled() {
        return enabled != null;
    }
}

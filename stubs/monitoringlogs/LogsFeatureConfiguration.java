// Stand-in for the monitoring service's logs feature configuration.
package monitoringlogs;

public final class LogsFeatureConfiguration {

    private LogsFeatureConfiguration() {
    }

    public static final class Builder {
        public LogsFeatureConfiguration build() {
            return new LogsFeatureConfiguration();
        }
    }
}

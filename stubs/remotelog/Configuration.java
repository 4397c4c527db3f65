// Stand-in for the monitoring service's logger configuration: options, tags and attributes sent with each line.
package remotelog;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Configuration {
    public final boolean networkInfoEnabled;
    public final boolean logcatLogsEnabled;
    public final boolean bundleWithTraceEnabled;
    public final Map<String, Object> attributes = new LinkedHashMap<>();

    private Configuration(Builder builder) {
        this.networkInfoEnabled = builder.networkInfoEnabled;
        this.logcatLogsEnabled = builder.logcatLogsEnabled;
        this.bundleWithTraceEnabled = builder.bundleWithTraceEnabled;
    }

    public void addTag(String key, String value) {
        attributes.put(key, value);
    }

    public void addIntAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public static final class Builder {
        boolean networkInfoEnabled;
        boolean logcatLogsEnabled;
        boolean bundleWithTraceEnabled;

        public Builder setNetworkInfoEnabled(boolean enabled) {
            networkInfoEnabled = enabled;
            return this;
        }

        public Builder setLogcatLogsEnabled(boolean enabled) {
            logcatLogsEnabled = enabled;
            return this;
        }

        public Builder setBundleWithTraceEnabled(boolean enabled) {
            bundleWithTraceEnabled = enabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}

// Stand-in for Datadog's com.datadog.android.core.configuration.Configuration (not served): which features (logs, traces, crash reports, user sessions) are on.
package com.datadog.android.core.configuration;

public final class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;

    private Configuration(Builder builder) {
        this.logsEnabled = builder.logsEnabled;
        this.tracesEnabled = builder.tracesEnabled;
        this.crashReportsEnabled = builder.crashReportsEnabled;
        this.rumEnabled = builder.rumEnabled;
    }

    public static final class Builder {
        final boolean logsEnabled;
        final boolean tracesEnabled;
        final boolean crashReportsEnabled;
        final boolean rumEnabled;

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}

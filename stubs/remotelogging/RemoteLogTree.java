// Stand-in for the monitoring service's log tree: the service is not reached; with logcat logs on, each line goes to logcat with the configured attributes.
package remotelogging;

import android.util.Log;

import remotelog.Configuration;
import timber.log.Timber;

public class RemoteLogTree extends Timber.Tree {
    public final Configuration configuration;

    public RemoteLogTree(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (configuration.logcatLogsEnabled) {
            Log.println(priority, tag == null ? "remote" : tag, message + " " + configuration.attributes);
        }
    }
}

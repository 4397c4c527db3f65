package log;

import timber.log.Timber;

/** The log facade under the name the application imports, with the planting of log trees. */
public class Logger extends logging.Logger {
    public static final Logger Companion = new Logger();

    public static void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }
}

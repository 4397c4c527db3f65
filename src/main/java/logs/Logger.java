package logs;

import timber.log.Timber;

/** The log facade under the name the debug settings import: its instance plants and uproots log trees. */
public class Logger extends logging.Logger {
    public static final Logger instance = new Logger();

    public void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** Removes every planted tree. */
    public void reset() {
        Timber.uprootAll();
    }
}

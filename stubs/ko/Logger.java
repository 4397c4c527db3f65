// Stand-in for timber.log.Timber under the name Logger: Tree is Timber's Tree; every call hands on
// to Timber at the level its name gives.
package ko;

import timber.log.Timber;

public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger Companion = INSTANCE;

    private Logger() {
    }

    public abstract static class Tree extends Timber.Tree {
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public void log(String message) {
        Timber.d(message);
    }

    public void error(Throwable t) {
        Timber.e(t);
    }

    public void logError(Throwable t) {
        Timber.e(t);
    }

    public void logException(Throwable t) {
        Timber.e(t);
    }

    public void logCrash(Throwable t) {
        Timber.wtf(t);
    }
}

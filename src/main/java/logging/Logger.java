/*
 * Forwards every static call unchanged to Timber, so several method names share each priority and
 * output depends only on which trees are planted. ErrorLogger objects carry an optional tag and
 * pick a tagged or untagged Timber tree before every line. Planting and uprooting act on Timber's
 * single global set of trees, so a tree planted through any entry point here also receives log
 * calls made anywhere else through Timber.
 */
package logging;

import timber.log.Timber;

/**
 * The app's log facade over Timber. Java callers reach it statically, through INSTANCE or
 * Companion; {@link #instance} is the error logger the install-referrer code keeps, which also
 * plants and uproots the log trees for the debug settings.
 */
public class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger Companion = INSTANCE;
    /**
     * Its tag is null, so its lines go through Timber.asTree() with no explicit tag.
     */
    public static final ErrorLogger instance = new ErrorLogger(null);

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void d(Throwable t) {
        Timber.d(t);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void log(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void logWarning(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void e(Throwable t) {
        Timber.e(t);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logError(String message) {
        Timber.e(message);
    }

    public static void logError(Throwable t) {
        Timber.e(t);
    }

    public static void logException(Throwable t) {
        Timber.e(t);
    }

    public static void exception(Throwable t) {
        Timber.e(t);
    }

    /**
     * Each call builds a new ErrorLogger and nothing is cached, so a caller may keep the result
     * and reuse it.
     */
    public static ErrorLogger tag(String tag) {
        return new ErrorLogger(tag);
    }

    public static ErrorLogger withTag(String tag) {
        return new ErrorLogger(tag);
    }

    public static void plant(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** Logs under one tag (none when null), set again before each line. */
    public static final class ErrorLogger {
        public final String tag;

        public ErrorLogger(String tag) {
            this.tag = tag;
        }

        /**
         * Timber.tag sets a tag that applies only to the next log call on the calling thread. That
         * is why a tree is fetched afresh for each line instead of being held in a field.
         */
        private Timber.Tree tree() {
            return tag == null ? Timber.asTree() : Timber.tag(tag);
        }

        public void d(Throwable t) {
            tree().d(t);
        }

        public void info(String message, Object... args) {
            tree().i(message, args);
        }

        public void warn(String message, Object... args) {
            tree().w(message, args);
        }

        public void error(String message, Object... args) {
            tree().e(message, args);
        }

        public void error(Throwable t) {
            tree().e(t);
        }

        public void error(Throwable t, String message, Object... args) {
            tree().e(t, message, args);
        }

        /**
         * This adds to Timber's global trees, not to this tag; the new tree also receives untagged
         * and differently tagged lines.
         */
        public void plant(Timber.Tree tree) {
            Timber.plant(tree);
        }

        /** Removes every planted tree. */
        public void reset() {
            // After this, no log line is written anywhere until some tree is planted again.
            Timber.uprootAll();
        }
    }
}

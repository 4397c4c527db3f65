/*
 * Returns the argument unchanged when it is non-null, and otherwise throws NullPointerException
 * with the given message or a fixed default.
 */
package app.compose.util;

public final class NullChecks {
    public static final NullChecks INSTANCE = new NullChecks();

    private NullChecks() {
    }

    public final Object requireNonNull(Object obj, String str) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(str);
    }

    public final Object requireNonNull(Object obj) {
        return requireNonNull(obj, "Argument must not be null");
    }
}

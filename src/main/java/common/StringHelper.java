/*
 * Answers whether a char sequence is null or zero-length, or the reverse, and counts a null input
 * as empty.
 */
package common;

/** Null-safe string checks. */
public final class StringHelper {

    private StringHelper() {
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }
}

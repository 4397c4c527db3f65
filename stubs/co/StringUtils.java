// Stand-in for org.apache.commons.lang3.StringUtils: the real class (isEmpty, isNotEmpty, isNotBlank,
// equals, join, ...), with the shortened names a, j and q and the other names its callers use.
package co;

public class StringUtils extends org.apache.commons.lang3.StringUtils {
    public static int a(String first, String second) {
        return compare(first, second);
    }

    public static boolean j(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean q(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean areEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    public static boolean isEqual(CharSequence first, CharSequence second) {
        return equals(first, second);
    }

    /** A timestamp is any non-blank value: the server's date, or the "1" that a local acknowledgement writes. */
    public static boolean isValidTimestamp(String value) {
        return isNotBlank(value);
    }

    public static boolean parseBoolean(String value) {
        return Boolean.parseBoolean(value);
    }
}

// Stand-in for org.apache.commons.lang3.StringUtils (shortened name): the real class, with the
// shortened names of the members the callers use.
package co;

import org.apache.commons.lang3.StringUtils;

public class f_2 extends StringUtils {
    public static String[] A(String text, char separator) {
        return split(text, separator);
    }

    public static String[] B(String text, String separatorChars) {
        return split(text, separatorChars);
    }

    public static String[] C(String text, String separator) {
        return splitByWholeSeparator(text, separator);
    }

    public static String P(String text, String separator) {
        return substringBefore(text, separator);
    }

    public static boolean c(CharSequence text, CharSequence part) {
        return contains(text, part);
    }

    public static boolean h(CharSequence text, CharSequence part) {
        return containsIgnoreCase(text, part);
    }

    public static boolean j(CharSequence first, CharSequence second) {
        return StringUtils.equals(first, second);
    }

    public static boolean k(CharSequence first, CharSequence second) {
        return equalsIgnoreCase(first, second);
    }

    public static boolean q(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean r(CharSequence text) {
        return isBlank(text);
    }

    public static boolean s(CharSequence text) {
        return isNotBlank(text);
    }

    public static boolean u(CharSequence text) {
        return isNotEmpty(text);
    }

    public static String w(Iterable<?> items, String separator) {
        return join(items, separator);
    }
}

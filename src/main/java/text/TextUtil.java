package text;

/**
 * Text checks and joins of the submit requests.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** True for text with at least one character; null and "" are empty. */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** The items' strings with the separator between them; null items read "null". */
    public static String join(Iterable<? extends Object> items, String separator) {
        StringBuilder joined = new StringBuilder();
        if (items != null) {
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    joined.append(separator);
                }
                first = false;
                joined.append(item);
            }
        }
        return joined.toString();
    }

    /** Equal texts, two nulls included. */
    public static boolean isEqual(CharSequence first, CharSequence second) {
        return first == null ? second == null : second != null && first.toString().contentEquals(second);
    }
}

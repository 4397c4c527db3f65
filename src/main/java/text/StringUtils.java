/*
 * Null-tolerant checks, comparisons, cuts, joins and splits over CharSequence and String. Many
 * members only delegate to isEmpty, isBlank, equals or areEqual, so changing one of those core
 * methods changes each of its aliases too.
 */
package text;

/**
 * Null-safe string checks and comparisons shared by the screens.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    public static boolean getIsNullOrEmpty(CharSequence value) {
        return isEmpty(value);
    }

    public static boolean isNotNullOrEmpty(CharSequence value) {
        return !isEmpty(value);
    }

    /**
     * Null and whitespace-only text count as blank by Character.isWhitespace, so "", " " and
     * "\t\n" are all blank but " a" is not.
     */
    public static boolean isBlank(CharSequence value) {
        if (value == null) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isWhitespace(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence value) {
        return !isBlank(value);
    }

    public static boolean hasText(CharSequence value) {
        return isNotBlank(value);
    }

    public static boolean hasDisplayText(CharSequence value) {
        return hasText(value);
    }

    public static boolean hasLabelText(CharSequence value) {
        return hasText(value);
    }

    public static boolean isValid(CharSequence value) {
        return isNotBlank(value);
    }

    /**
     * Stops at the first null or empty value; called with no values it returns false.
     */
    public static boolean isAnyEmpty(CharSequence... values) {
        for (CharSequence value : values) {
            if (isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        // The same reference, two nulls included, is equal at once; the length test then rejects
        // "a" against "ab" without comparing characters.
        if (a == b) {
            return true;
        }
        if (a == null || b == null || a.length() != b.length()) {
            return false;
        }
        return a.toString().contentEquals(b);
    }

    /** Texts compare by their contents, other values as equals does. */
    public static boolean areEqual(Object a, Object b) {
        // A String and a StringBuilder that hold the same characters come out equal here, though
        // Objects.equals would call them different.
        return a instanceof CharSequence && b instanceof CharSequence ? equals((CharSequence) a, (CharSequence) b) : java.util.Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean isSameValue(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean contentEquals(CharSequence a, CharSequence b) {
        return equals(a, b);
    }

    public static boolean matches(CharSequence a, CharSequence b) {
        return equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal, and a null against any text is not.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    /** Orders null before any text. */
    public static int compare(String a, String b) {
        if (a == null) {
            // compare(null, "a") is -1, compare("a", null) is 1 and compare(null, null) is 0.
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        // A null text or part gives false rather than an exception.
        return text != null && part != null && text.toString().contains(part);
    }

    public static int indexOf(CharSequence text, int searchChar) {
        return text == null ? -1 : text.toString().indexOf(searchChar);
    }

    public static boolean startsWith(String text, String prefix) {
        return text != null && prefix != null && text.startsWith(prefix);
    }

    /** Cuts to the bounds the text has, so a short text comes back whole. */
    public static String substring(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        // The end is clamped to the length and the start to the range 0 to end. substring("abc",
        // 1, 10) gives "bc", and substring("abc", 5, 2) clamps both to 2 and gives "".
        int to = Math.min(end, text.length());
        int from = Math.max(0, Math.min(start, to));
        return text.substring(from, to);
    }

    public static String join(Iterable<?> parts, String separator) {
        if (parts == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // The separator goes in only once the builder holds text, so an empty leading part
            // adds none: "", "b" joins to "b".
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(part);
        }
        return builder.toString();
    }

    /** Splits at each occurrence of the separator taken literally; empty pieces are dropped. */
    public static String[] split(String text, String separator) {
        if (text == null) {
            return null;
        }
        java.util.List<String> parts = new java.util.ArrayList<>();
        // Pattern.quote makes "." or "|" split literally. split("a..b", ".") yields "a", "", "b"
        // before the empty piece is dropped, and "" splits to an empty array.
        for (String part : text.split(java.util.regex.Pattern.quote(separator))) {
            if (!part.isEmpty()) {
                parts.add(part);
            }
        }
        return parts.toArray(new String[0]);
    }

    /** Trimmed and lower-cased, so the same address typed twice compares equal. */
    public static String normalizeEmail(String email) {
        // Locale.ROOT keeps the lower-casing the same whatever the device's language is.
        return email == null ? null : email.trim().toLowerCase(java.util.Locale.ROOT);
    }
}

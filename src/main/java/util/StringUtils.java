package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Null-safe string checks shared by the data bindings, the requests and the models.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean getIsNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isNotNullOrEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True for null, empty or whitespace only. */
    public static boolean isBlank(CharSequence text) {
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isWhitespace(text.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    /** True when the text holds at least one non-whitespace character. */
    public static boolean hasText(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean hasDisplayText(CharSequence text) {
        return hasText(text);
    }

    public static boolean hasLabelText(CharSequence text) {
        return hasText(text);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isSameValue(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Compares contents, so a String and a StringBuilder with the same characters are equal. */
    public static boolean equals(CharSequence first, CharSequence second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.toString().contentEquals(second);
    }

    public static boolean contains(CharSequence text, CharSequence search) {
        return text != null && search != null && text.toString().contains(search);
    }

    /** Whether text starts with one of the prefixes; a null text starts with none. */
    public static boolean startsWithAny(CharSequence text, CharSequence... prefixes) {
        if (text != null) {
            for (CharSequence prefix : prefixes) {
                if (text.toString().startsWith(prefix.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int indexOf(CharSequence text, int searchChar) {
        return text == null ? -1 : text.toString().indexOf(searchChar);
    }

    /**
     * Splits on any of the separator characters and drops empty parts; null stays null.
     */
    public static String[] split(String text, String separatorChars) {
        if (text == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || separatorChars.indexOf(text.charAt(i)) >= 0) {
                if (i > start) {
                    parts.add(text.substring(start, i));
                }
                start = i + 1;
            }
        }
        return parts.toArray(new String[0]);
    }

    /** Trimmed and lower-cased, so the same address typed twice compares equal. */
    public static String normalizeEmail(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }
}

// Stand-in for kotlin.text.StringsKt (shortened name): forwards to the real one; split$default
// takes Kotlin's default-argument mask (bit 2: ignoreCase left out, bit 4: limit left out).
package xm;

import java.util.List;

public final class StringsKt {
    public static boolean equals(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, false);
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}

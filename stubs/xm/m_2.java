// Stand-in for kotlin.text.StringsKt (shortened name): A0 is split (with Kotlin's default-argument
// mask), q and r equals, x isBlank (null counting as blank, as isNullOrBlank inlined around it did).
package xm;

import java.util.List;

public final class m_2 {
    public static List<String> A0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split$default(text, delimiters, ignoreCase, limit, mask, marker);
    }

    public static boolean q(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, false);
    }

    public static boolean r(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean x(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}

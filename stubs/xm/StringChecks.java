// Stand-in for kotlin.text.StringsKt (shortened name): isBlank, and isEqual as equals(a, b, false).
package xm;

public final class StringChecks {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static boolean isEqual(String first, String second) {
        return kotlin.text.StringsKt.equals(first, second, false);
    }
}

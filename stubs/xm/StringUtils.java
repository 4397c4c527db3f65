// Stand-in for kotlin.text.StringsKt (shortened name): appendLine and isBlank, as the real ones do.
package xm;

import java.io.IOException;

public final class StringUtils {
    public static Appendable appendLine(Appendable out) throws IOException {
        return out.append('\n');
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

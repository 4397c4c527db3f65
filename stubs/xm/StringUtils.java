// Stand-in for kotlin.text.StringsKt (shortened name): appendLine, as the real one does.
package xm;

import java.io.IOException;

public final class StringUtils {
    public static Appendable appendLine(Appendable out) throws IOException {
        return out.append('\n');
    }
}

// Stand-in for kotlin.io.CloseableKt (shortened name): a is closeFinally, forwarded to the real one.
package lm;

import java.io.Closeable;

public final class c_2 {
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

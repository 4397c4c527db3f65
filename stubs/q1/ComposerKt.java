// Stand-in for androidx.compose.runtime.ComposerKt (shortened package): its trace calls, handed on to the runtime.
package q1;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }
}

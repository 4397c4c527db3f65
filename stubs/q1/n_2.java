// Stand-in for androidx.compose.runtime.ComposerKt's trace calls (shortened name): D isTraceInProgress, P traceEventStart, O traceEventEnd.
package q1;

public final class n_2 {
    private n_2() {
    }

    public static boolean D() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void P(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void O() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }
}

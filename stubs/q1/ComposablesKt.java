// Stand-in for androidx.compose.runtime.ComposablesKt (shortened package), handed on to the runtime.
package q1;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    public static int getCurrentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void invalidApplier() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}

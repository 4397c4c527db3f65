// Stand-in for androidx.compose.runtime.ComposablesKt (shortened name): a currentCompositeKeyHash, c invalidApplier.
package q1;

public final class i_2 {
    private i_2() {
    }

    public static int a(androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    public static void c() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}

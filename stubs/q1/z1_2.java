// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (shortened name): a is updateChangedFlags.
package q1;

public final class z1_2 {
    private z1_2() {
    }

    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

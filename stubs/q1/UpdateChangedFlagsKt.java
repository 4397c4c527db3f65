// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags (shortened package), handed on to the runtime.
package q1;

public final class UpdateChangedFlagsKt {
    private UpdateChangedFlagsKt() {
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

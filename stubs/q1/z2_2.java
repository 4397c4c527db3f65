// Stand-in for androidx.compose.runtime.SnapshotStateKt (shortened name): j/i mutableStateOf, k neverEqualPolicy, b collectAsState; the states are the runtime's.
package q1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class z2_2 {
    private z2_2() {
    }

    /** mutableStateOf with the structural equality policy when bit 2 of defaults is set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static MutableState j(Object value, SnapshotMutationPolicy policy, int defaults, Object marker) {
        return i(value, (defaults & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    public static <T> MutableState<T> i(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    public static <T> SnapshotMutationPolicy<T> k() {
        return SnapshotStateKt.neverEqualPolicy();
    }

    /** collectAsState: changed and defaults are the composable's own bits. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State b(StateFlow flow, CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }
}

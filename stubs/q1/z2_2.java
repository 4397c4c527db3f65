// Stand-in for androidx.compose.runtime.SnapshotStateKt (shortened name): j/i mutableStateOf, k neverEqualPolicy, b collectAsState; the states are the runtime's, under this package's types.
package q1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class z2_2 {
    private z2_2() {
    }

    /** mutableStateOf with the structural equality policy when bit 2 of defaults is set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static j1_2 j(Object value, SnapshotMutationPolicy policy, int defaults, Object marker) {
        return i(value, (defaults & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : policy);
    }

    public static <T> j1_2<T> i(T value, SnapshotMutationPolicy<T> policy) {
        return new Held<>(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static <T> SnapshotMutationPolicy<T> k() {
        return SnapshotStateKt.neverEqualPolicy();
    }

    /** collectAsState: changed and defaults are the composable's own bits. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static j3_2 b(StateFlow flow, CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return new Held(SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults));
    }

    /** A runtime state under this package's types; equal when the states are the same. */
    private static final class Held<T> implements j1_2<T> {
        private final State<T> state;

        Held(State<T> state) {
            this.state = state;
        }

        @Override
        public T getValue() {
            return state.getValue();
        }

        @Override
        public void setValue(T value) {
            ((MutableState<T>) state).setValue(value);
        }

        @Override
        public T component1() {
            return getValue();
        }

        @Override
        public Function1<T, kotlin.Unit> component2() {
            return ((MutableState<T>) state).component2();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Held && ((Held<?>) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }
}

// Stand-in for androidx.compose.ui.node.Ref (shortened name): the runtime's Ref; a reads it, b(value) writes it, b is its stability.
package y2;

import androidx.compose.ui.node.Ref;

public final class m1_2<T> {
    public static final int b = Ref.$stable;

    private final Ref<T> ref = new Ref<>();

    public T a() {
        return ref.getValue();
    }

    public void b(T value) {
        ref.setValue(value);
    }
}

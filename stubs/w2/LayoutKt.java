// Stand-in for androidx.compose.ui.layout.LayoutKt (shortened package): the same as its shortened name v_2, and modifierMaterializerOf, handed on to the runtime.
package w2;

import androidx.compose.ui.Modifier;

public final class LayoutKt extends v_2 {
    private LayoutKt() {
    }

    public static Materializer modifierMaterializerOf(Modifier modifier) {
        return new Materializer(androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier));
    }
}

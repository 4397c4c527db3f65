// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (shortened c_2): a is the real box scope as a y0.f_2.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class c_2 implements y0.f_2 {
    public static final c_2 a = new c_2();

    private final BoxScopeInstance s = BoxScopeInstance.INSTANCE;

    @Override public Modifier align(Modifier m, Alignment alignment) { return s.align(m, alignment); }
    @Override public Modifier matchParentSize(Modifier m) { return s.matchParentSize(m); }
}

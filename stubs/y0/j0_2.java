// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (shortened y0.j0_2): a is the real row scope as an i0_2.
package y0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class j0_2 implements i0_2 {
    public static final j0_2 a = new j0_2();

    private final RowScopeInstance s = RowScopeInstance.INSTANCE;

    @Override public Modifier weight(Modifier m, float weight, boolean fill) { return s.weight(m, weight, fill); }
    @Override public Modifier align(Modifier m, Alignment.Vertical alignment) { return s.align(m, alignment); }
    @Override public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) { return s.alignBy(m, line); }
    @Override public Modifier alignByBaseline(Modifier m) { return s.alignByBaseline(m); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> line) { return s.alignBy(m, line); }
}

// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its own name in the shortened package y0: INSTANCE is the real row scope.
package y0;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class RowScopeInstance implements RowScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private final j0_2 s = j0_2.a;

    @Override public Modifier weight(Modifier m, float weight, boolean fill) { return s.weight(m, weight, fill); }
    @Override public Modifier align(Modifier m, Alignment.Vertical alignment) { return s.align(m, alignment); }
    @Override public Modifier alignBy(Modifier m, HorizontalAlignmentLine line) { return s.alignBy(m, line); }
    @Override public Modifier alignByBaseline(Modifier m) { return s.alignByBaseline(m); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> line) { return s.alignBy(m, line); }
}

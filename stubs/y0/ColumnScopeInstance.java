// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its own name in the shortened package y0: INSTANCE is the real column scope.
package y0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class ColumnScopeInstance implements ColumnScope {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private final l_2 s = l_2.a;

    @Override public Modifier weight(Modifier m, float weight, boolean fill) { return s.weight(m, weight, fill); }
    @Override public Modifier align(Modifier m, Alignment.Horizontal alignment) { return s.align(m, alignment); }
    @Override public Modifier alignBy(Modifier m, VerticalAlignmentLine line) { return s.alignBy(m, line); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> line) { return s.alignBy(m, line); }
}

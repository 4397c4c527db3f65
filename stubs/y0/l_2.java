// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (shortened y0.l_2): a is the real column scope.
package y0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

public final class l_2 implements ColumnScope {
    public static final l_2 a = new l_2();

    private final ColumnScopeInstance s = ColumnScopeInstance.INSTANCE;

    @Override public Modifier weight(Modifier m, float weight, boolean fill) { return s.weight(m, weight, fill); }
    @Override public Modifier align(Modifier m, Alignment.Horizontal alignment) { return s.align(m, alignment); }
    @Override public Modifier alignBy(Modifier m, VerticalAlignmentLine line) { return s.alignBy(m, line); }
    @Override public Modifier alignBy(Modifier m, Function1<? super Measured, Integer> line) { return s.alignBy(m, line); }
}

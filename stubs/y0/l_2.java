// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (shortened y0.l_2): a is the column scope.
package y0;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class l_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}

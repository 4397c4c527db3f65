// Stand-in for androidx.compose.foundation.layout.RowScope under its own name in the shortened package y0: weight$default, on the real RowScope.
package y0;

import androidx.compose.ui.Modifier;

public interface RowScope extends i0_2 {
    static Modifier weight$default(androidx.compose.foundation.layout.RowScope scope, Modifier m, float weight, boolean fill,
            int mask, Object marker) {
        return scope.weight(m, weight, (mask & 2) != 0 || fill);
    }
}

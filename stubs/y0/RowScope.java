// Stand-in for androidx.compose.foundation.layout.RowScope under its own name in the shortened package y0: weight$default.
package y0;

import androidx.compose.ui.Modifier;

public interface RowScope extends i0_2 {
    static Modifier weight$default(i0_2 scope, Modifier m, float weight, boolean fill, int mask, Object marker) {
        return i0_2.b(scope, m, weight, fill, mask, marker);
    }
}
